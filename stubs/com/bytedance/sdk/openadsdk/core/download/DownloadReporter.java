// Stand-in for DownloadReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

public class DownloadReporter {
    public DownloadReporter() {
    }
    public static void report(String p0, String p1, String p2, Object p3) {
    }
    public static void report(String p0, String p1, String p2, String p3, String p4, String p5, Object p6, Object p7) {
    }
}
