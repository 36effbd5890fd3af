// Stand-in for the Pangle (CSJ) ad SDK's TTFullScreenVideoAd.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

public interface TTFullScreenVideoAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
