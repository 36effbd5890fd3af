// Stand-in for CacheConfigs of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache.config;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoData;
import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class CacheConfigs {
    public CacheConfigs() {
    }
    public static AdConfigManager.SettingsConfig get(int p0) {
        return null;
    }
    public CacheConfigs.CacheConfigsListener getListener() {
        return null;
    }
    public CacheConfigs.CacheConfigsLoadListener getLoadListener() {
        return null;
    }
    public static class CacheConfigsListener {
        public CacheConfigsListener() {
        }
        public static void onPlayFinished(AdSlot2 p0, AdSlotHolder p1, RewardVideoData p2, boolean p3) {
        }
        public static void onPrepare(AdSlot2 p0, AdSlotHolder p1) {
        }
        public static void onShowNormal(AdSlot2 p0, AdSlotHolder p1) {
        }
        public void onShowReward(AdSlot2 p0, AdSlotHolder p1) {
        }
    }
    public static class CacheConfigsLoadListener {
        public CacheConfigsLoadListener() {
        }
        public void onAdLoaded(AdSlot2 p0, AdSlotHolder p1, RewardVideoAd p2, boolean p3) {
        }
        public static void onCachedAdUsed(AdSlot2 p0, AdSlotHolder p1) {
        }
        public static void onFreshAdUsed(AdSlot2 p0, AdSlotHolder p1) {
        }
    }
}
