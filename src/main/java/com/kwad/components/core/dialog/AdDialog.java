/*
 * Shows one full-screen ad dialog at a time inside an Activity, built from a Params object
 * produced by Builder. showDialog checks that no instance is showing and that the context resolves
 * to a live Activity, then closes any dialog held by DialogManager before creating, showing and
 * reporting this one. The static instance field is the shared state: it is set on show and cleared
 * by dismiss and by detaching from the window, and isDialogShowing and the duplicate check both
 * read it. The content view is built in createContentView, and setupListeners wires its callback
 * to close the dialog.
 */
package com.kwad.components.core.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.SdkConfig;
import com.kwad.components.core.proxy.BaseProxyDialog;
import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.ui.window.WindowUtils;
import com.kwad.sdk.widget.dialog.DialogManager;

import stringcipher.runtime.decryptor.crypt.decoder.StringDecoder;

public final class AdDialog extends BaseProxyDialog {

    /**
     * Holds the last dialog created by showDialog; it becomes null once that dialog is dismissed
     * or detached, which lets a new one be shown.
     */
    @Nullable
    private static AdDialog instance;
    private final Params params;
    private DialogContentView contentView;
    /**
     * Set only through setDismissByUser and read by isDismissByUser; it stays false when the
     * dialog is closed by the back key or by the content view callback.
     */
    private boolean dismissByUser = false;

    private AdDialog(Activity activity,
                     @NonNull Params params) {
        super(activity);
        this.params = params;
        // Copies the host activity's full-screen state onto the dialog window.
        if (WindowUtils.isFullScreen(activity)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Either listener may be null, in which case no callback is installed.
        setOnShowListener(params.showListener);
        setOnDismissListener(params.dismissListener);
    }

    /**
     * Returns true only when a new dialog was created and shown. It returns false when an instance
     * is already showing, the context is null, the context has no live Activity, or building or
     * showing throws.
     */
    public static boolean showDialog(Context context, Params params) {
        // 避免重复弹出
        if (instance != null && instance.isShowing()) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Activity activity = ContextUtils2.getActivityFromContext(context);
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // Closes whatever dialog DialogManager tracks before this one appears, so the two are not
        // stacked.
        DialogManager.getInstance().dismiss();
        try {
            instance = new AdDialog(activity, params);
            instance.show();
            // The report uses params.adTemplate, which build() checks for null only in debug
            // builds.
            AdLog2.reportAction(params.adTemplate, 86, null);
            return true;
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
            return false;
        }
    }

    public static boolean isDialogShowing() {
        if (instance != null) {
            return instance.isShowing();
        }
        return false;
    }

    /**
     * Sets the flag before dismissing, so it is already true when the dismiss listener runs.
     */
    public void setDismissByUser(boolean dismissByUser) {
        this.dismissByUser = dismissByUser;
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ViewGroup createContentView() {
        // Keeps the view in contentView so setupListeners can attach its callback; setupListeners
        // depends on this method having run first.
        contentView = new DialogContentView(mContext, this, params);
        return contentView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the static reference lets showDialog accept the next request.
        instance = null;
    }

    @Override
    public void setupListeners(View rootView) {
        // The content view's ok() callback closes the dialog without setting dismissByUser.
        contentView.setChangeListener(new DialogContentView.DismissCallback() {
            @Override
            public void ok() {
                AdDialog.this.dismiss();
            }
        });
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    public boolean isDismissByUser() {
        return dismissByUser;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key is reported for the same ad template after the base class has handled it.
        AdLog2.reportBackPressed(params.adTemplate);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also cleared here, so a window that is detached without dismiss() being called does not
        // block later dialogs.
        instance = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the window title of the current instance each time the dialog starts.
        if (instance != null) {
            instance.setTitle(null);
        }
    }

    @Override
    public void show() {
        // Exceptions from showing and from the system UI step are logged and not rethrown.
        try {
            super.show();
            try {
                int pixelSize = 0;
                if (getContext() != null
                        && getContext().getResources() != null) {
                    // Looks up a dimension resource by name, type and package. An identifier of 0
                    // means the resource does not exist, which leaves pixelSize at 0.
                    int identifier = getContext().getResources().getIdentifier(
                            NativeStringDecoder.decodeString(new byte[]{}, 246),
                            StringDecoder.decode(new byte[]{}, 206),
                            StringDecoder.decode(new byte[]{}, 210));
                    if (identifier > 0) {
                        pixelSize = getContext().getResources().getDimensionPixelSize(identifier);
                    }
                }
                // The status and navigation bars are hidden with sticky immersive flags only when
                // that resource has a positive size, and content is then laid out under them.
                if (pixelSize > 0) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            } catch (Throwable e) {
                // A failure here is logged, and the dialog stays shown with its current system UI.
                Logger2.printStackTraceOnly(e);
            }
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    /**
     * Holds the values collected by Builder; the listeners stay public and mutable, while
     * adTemplate is final.
     */
    public static final class Params {
        @Nullable
        public DialogInterface.OnShowListener showListener;
        @Nullable
        public DialogInterface.OnDismissListener dismissListener;
        public final AdTemplate adTemplate;
        public String url;

        private Params(Builder builder) {
            adTemplate = builder.adTemplate;
            url = builder.url;
            showListener = builder.showListener;
            dismissListener = builder.dismissListener;
        }
    }

    public static final class Builder {
        @Nullable
        private DialogInterface.OnShowListener showListener;
        @Nullable
        private DialogInterface.OnDismissListener dismissListener;
        private AdTemplate adTemplate;
        private String url;

        public Builder setShowListener(@Nullable DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * 广告信息
         */
        public Builder setAdTemplate(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }

        public Params build() {
            // The argument check runs only in debug builds; release builds accept a null
            // adTemplate or an empty url.
            if (SdkConfig.DEBUG && (adTemplate == null || TextUtils.isEmpty(url))) {
                throw new IllegalArgumentException(NativeStringDecoder.decodeString(new byte[]{}, 154));
            }
            return new Params(this);
        }
    }
}
