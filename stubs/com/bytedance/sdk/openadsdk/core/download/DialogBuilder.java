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
    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }
    public DialogBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }
    public DialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }
    public DialogBuilder setListener(DialogListener listener) {
        this.listener = listener;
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
    public void setCloseListener(Object closeListener) {
        this.closeListener = closeListener;
    }
    public void setContainer(ViewGroup container) {
        this.container = container;
    }
    public DialogBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }
    public DialogBuilder setIcon(Object icon) {
        this.icon = icon;
        return this;
    }
    public void setImage(Object image) {
        this.image = image;
    }
    public void setOnDismissListener(Object onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }
    public DialogBuilder setTitle(String title) {
        this.title = title;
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
