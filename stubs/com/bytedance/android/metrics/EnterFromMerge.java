// Stand-in for EnterFromMerge of the ad SDK (package com.bytedance.android.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.android.metrics;

public class EnterFromMerge {
    public static EnterFromMerge AD_UNION_DRAW;
    public static EnterFromMerge AD_UNION_EXCITATION;
    public static EnterFromMerge AD_UNION_FEED;
    public static EnterFromMerge AD_UNION_INSERT;
    public static EnterFromMerge NO_VALUE;
    public EnterFromMerge() {
    }
    public String lowerName() {
        return null;
    }
}
