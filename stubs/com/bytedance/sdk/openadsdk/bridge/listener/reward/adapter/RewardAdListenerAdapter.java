// Stand-in for RewardAdListenerAdapter of the ad SDK (package com.bytedance.sdk.openadsdk.bridge.listener.reward.adapter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge.listener.reward.adapter;

import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;

public class RewardAdListenerAdapter {
    public RewardAdListenerAdapter() {
    }
    public RewardAdListenerAdapter(Object p0) {
    }
    public void onAdCached(AdResponse p0) {
    }
    public void onAdLoaded(AdResponse p0) {
    }
    public void onCached() {
    }
    public void onError(int p0, String p1) {
    }
}
