// Stand-in for BaseProxyDialog of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.proxy;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

public class BaseProxyDialog {
    private View vupListeners;
    private Object vOnShowListener;
    private Object vOnDismissListener;
    public Object mContext;
    public BaseProxyDialog() {
    }
    public BaseProxyDialog(Activity p0) {
    }
    public ViewGroup createContentView() {
        return null;
    }
    public void dismiss() {
    }
    public boolean getContext() {
        return false;
    }
    public int getLayoutId() {
        return 0;
    }
    public com.kwad.components.core.proxy.BaseProxyDialog.Window getWindow() {
        return null;
    }
    public boolean isFullscreen() {
        return false;
    }
    public boolean isShowing() {
        return false;
    }
    public void onBackPressed() {
    }
    public void onDetachedFromWindow() {
    }
    public void onStart() {
    }
    public void setOnDismissListener(Object p0) {
        this.vOnDismissListener = p0;
    }
    public void setOnShowListener(Object p0) {
        this.vOnShowListener = p0;
    }
    public void setupListeners(View p0) {
        this.vupListeners = p0;
    }
    public void show() {
    }
    public static class Context {
        public Context() {
        }
        public static com.kwad.components.core.proxy.BaseProxyDialog.Resources getResources() {
            return null;
        }
    }
    public static class DecorView {
        public DecorView() {
        }
        public static void setSystemUiVisibility(int p0) {
        }
    }
    public static class Resources {
        public Resources() {
        }
    }
    public static class Window {
        private float vDimAmount;
        private ColorDrawable vBackgroundDrawable;
        public Window() {
        }
        public static void addFlags(int p0) {
        }
        public static com.kwad.components.core.proxy.BaseProxyDialog.DecorView getDecorView() {
            return null;
        }
        public void setBackgroundDrawable(ColorDrawable p0) {
            this.vBackgroundDrawable = p0;
        }
        public void setDimAmount(float p0) {
            this.vDimAmount = p0;
        }
        public void setLayout(int p0, int p1) {
        }
    }
}
