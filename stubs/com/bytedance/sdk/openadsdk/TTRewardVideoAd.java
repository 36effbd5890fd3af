// Stand-in for the Pangle (CSJ) ad SDK's TTRewardVideoAd.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public interface TTRewardVideoAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();

    int getInteractionType();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        interface Callback {
            void onConditionReturn(Bundle params);
        }
    }
}
