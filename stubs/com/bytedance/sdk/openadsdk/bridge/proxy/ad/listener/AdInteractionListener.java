// Stand-in for AdInteractionListener of the ad SDK (package com.bytedance.sdk.openadsdk.bridge.proxy.ad.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge.proxy.ad.listener;

import android.os.Bundle;

public class AdInteractionListener {
    public AdInteractionListener() {
    }
    public void onAdClose() {
    }
    public void onAdShow() {
    }
    public void onAdVideoBarClick() {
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
