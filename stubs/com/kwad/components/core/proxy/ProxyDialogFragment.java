// Stand-in for ProxyDialogFragment of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.proxy;
import android.app.Dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ProxyDialogFragment {
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return null;
    }
    public ProxyDialogFragment() {
    }
    public View createContentView(LayoutInflater p0, ViewGroup p1) {
        return null;
    }
    public com.kwad.components.core.proxy.ProxyDialogFragment.Dialog getDialog() {
        return null;
    }
    public void onCreate(Bundle p0) {
    }
    public android.app.Dialog onCreateDialog(Bundle p0) {
        return null;
    }
    public void onDismiss(DialogInterface p0) {
    }
    public void onResume() {
    }
    public void onStart() {
    }
    public static class Dialog {
        public Dialog() {
        }
        public static android.view.Window getWindow() {
            return null;
        }
        public static void setCanceledOnTouchOutside(boolean p0) {
        }
        public static void setOnKeyListener(Object p0) {
        }
    }
    public static class Window {
        public Window() {
        }
    }
}
