// Stand-in for AdEventCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.imagecache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.imagecache;

public interface AdEventCallback {
    default boolean loadAndReportAd(String p0, String p1, String p2, String p3, int p4, String p5, String p6) {
        return false;
    }
    default boolean reportAd(String p0, String p1, String p2, int p3, String p4, String p5, int p6, String p7, String p8) {
        return false;
    }
    default boolean reportEvent(String p0, String p1, String p2, int p3, String p4, String p5, int p6, String p7, String p8) {
        return false;
    }
    default boolean reportSimpleEvent(String p0, String p1, String p2, String p3, int p4, String p5, String p6) {
        return false;
    }
}
