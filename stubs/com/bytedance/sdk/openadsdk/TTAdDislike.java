// Stand-in for the Pangle (CSJ) ad SDK's TTAdDislike: the dialog that lets the user close an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
