// Stand-in for RewardTiming of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.bar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

public class RewardTiming {
    public RewardTiming() {
    }
    public static long getFallbackSeconds() {
        return 0;
    }
    public static int getSkipThreshold() {
        return 0;
    }
    public static int getThresholdSeconds() {
        return 0;
    }
}
