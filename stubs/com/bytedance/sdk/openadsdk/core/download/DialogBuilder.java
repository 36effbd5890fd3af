// Stand-in for DialogBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class DialogBuilder {
    private String title;
    private int themeColor;
    private Object onDismissListener;
    private Object image;
    private Object icon;
    private ViewGroup container;
    private Object closeListener;
    public DialogBuilder() {
    }
    public DialogBuilder(Activity p0) {
    }
    public DialogBuilder(Object p0) {
    }
    private String message;
    private String negativeText;
    private String positiveText;
    private DialogListener listener;
    public static DialogBuilder builder() {
        return new DialogBuilder();
    }
    public DialogBuilder setMessage(String p0) {
        this.message = p0;
        return this;
    }
    public DialogBuilder setNegativeText(String p0) {
        this.negativeText = p0;
        return this;
    }
    public DialogBuilder setPositiveText(String p0) {
        this.positiveText = p0;
        return this;
    }
    public DialogBuilder setListener(DialogListener p0) {
        this.listener = p0;
        return this;
    }
    public DialogListener getListener() {
        return listener;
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
        this.closeListener = p0;
    }
    public void setContainer(ViewGroup p0) {
        this.container = p0;
    }
    public DialogBuilder setIcon(Drawable p0) {
        this.icon = p0;
        return this;
    }
    public DialogBuilder setIcon(Object p0) {
        this.icon = p0;
        return this;
    }
    public void setImage(Object p0) {
        this.image = p0;
    }
    public void setOnDismissListener(Object p0) {
        this.onDismissListener = p0;
    }
    public void setThemeColor(int p0) {
        this.themeColor = p0;
    }
    public DialogBuilder setTitle(String p0) {
        this.title = p0;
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
