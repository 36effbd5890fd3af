// Stand-in for DialogBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class DialogBuilder {
    private String vTitle;
    private int vThemeColor;
    private Object vOnDismissListener;
    private Object vImage;
    private Object vIcon;
    private ViewGroup vContainer;
    private Object vCloseListener;
    public DialogBuilder() {
    }
    public DialogBuilder(Activity p0) {
    }
    public DialogBuilder(Object p0) {
    }
    private String vMessage;
    private String vNegativeText;
    private String vPositiveText;
    private DialogListener vListener;
    public static DialogBuilder builder() {
        return new DialogBuilder();
    }
    public DialogBuilder setMessage(String p0) {
        this.vMessage = p0;
        return this;
    }
    public DialogBuilder setNegativeText(String p0) {
        this.vNegativeText = p0;
        return this;
    }
    public DialogBuilder setPositiveText(String p0) {
        this.vPositiveText = p0;
        return this;
    }
    public DialogBuilder setListener(DialogListener p0) {
        this.vListener = p0;
        return this;
    }
    public DialogListener getListener() {
        return vListener;
    }
    public void dismiss() {
    }
    public DialogBuilder.DialogBuilderWindow getWindow() {
        return null;
    }
    public boolean isShowing() {
        return false;
    }
    public void pause() {
    }
    public void resume() {
    }
    public void setCloseListener(Object p0) {
        this.vCloseListener = p0;
    }
    public void setContainer(ViewGroup p0) {
        this.vContainer = p0;
    }
    public DialogBuilder setIcon(Drawable p0) {
        this.vIcon = p0;
        return this;
    }
    public DialogBuilder setIcon(Object p0) {
        this.vIcon = p0;
        return this;
    }
    public void setImage(Object p0) {
        this.vImage = p0;
    }
    public void setOnDismissListener(Object p0) {
        this.vOnDismissListener = p0;
    }
    public void setThemeColor(int p0) {
        this.vThemeColor = p0;
    }
    public DialogBuilder setTitle(String p0) {
        this.vTitle = p0;
        return this;
    }
    public void show() {
    }
    public static class DialogBuilderWindow {
        public DialogBuilderWindow() {
        }
    }
    public static class DialogCallback {
        public DialogCallback() {
        }
    }
}
