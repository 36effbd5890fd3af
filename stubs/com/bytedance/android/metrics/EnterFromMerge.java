// Stand-in for EnterFromMerge of the ad SDK (package com.bytedance.android.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.android.metrics;

public class EnterFromMerge {
    public static Object AD_UNION_DRAW;
    public static Object AD_UNION_EXCITATION;
    public static Object AD_UNION_FEED;
    public static Object AD_UNION_INSERT;
    public static Object NO_VALUE;
    public EnterFromMerge() {
    }
}
