// Stand-in for AdEventCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.os.Bundle;

public interface AdEventCallback {
    default void onClick() {
    }
    default void onClose() {
    }
    default void onComplete() {
    }
    default void onDestroy() {
    }
    default void onError() {
    }
    default void onEventData(boolean p0, int p1, String p2, int p3, String p4) {
    }
    default void onExtraData(boolean p0, int p1, Bundle p2) {
    }
    default void onShow() {
    }
    default void onSkip() {
    }
    public static class Stub {
        public Stub() {
        }
        public void onAdClose() {
        }
        public void onAdShow() {
        }
        public void onAdVideoBarClick() {
        }
        public void onDestroy() {
        }
        public void onRewardArrived(boolean p0, int p1, Bundle p2) {
        }
        public void onRewardVerify(boolean p0, int p1, String p2, int p3, String p4) {
        }
        public void onSkippedVideo() {
        }
        public void onVideoComplete() {
        }
        public void onVideoError() {
        }
    }
}
