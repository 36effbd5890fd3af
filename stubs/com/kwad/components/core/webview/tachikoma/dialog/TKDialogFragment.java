// Stand-in for TKDialogFragment of the ad SDK (package com.kwad.components.core.webview.tachikoma.dialog), which no
// registry serves: a platform dialog fragment holding a template dialog's data, controller and bridge; no template is
// drawn.
package com.kwad.components.core.webview.tachikoma.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;

import com.kwad.components.core.webview.tachikoma.listener.TKDialogListener;

public class TKDialogFragment extends DialogFragment {
    public Object mAdResultData;
    public String mTemplateId;
    public Object mExtraParams;
    public Object mDialogConfig;
    public TKDialogListener mDialogListener;
    public Callback mCallback;
    public TKDialogController mDialogController;
    public TKDialogBridge mBridge;
    private DialogInterface.OnDismissListener dismissListener;

    public TKDialogController createController() {
        return new TKDialogController();
    }

    public TKDialogBridge createBridge() {
        return new TKDialogBridge();
    }

    public void initController() {
        mDialogController = createController();
        mBridge = createBridge();
        mBridge.attach(getActivity(), mDialogController);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initController();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public static class Callback {
    }

    public static class Params {
        private String templateId;
        private Object adResultData;
        private Object dialogConfig;
        private Object extraParams;

        public Object getAdResultData() {
            return adResultData;
        }

        public void setAdResultData(Object adResultData) {
            this.adResultData = adResultData;
        }

        public Object getDialogConfig() {
            return dialogConfig;
        }

        public Object getExtraParams() {
            return extraParams;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(long templateId) {
            this.templateId = String.valueOf(templateId);
        }
    }
}
