// Stand-in for DownloadTaskChecker of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

public class DownloadTaskChecker {
    public DownloadTaskChecker() {
    }
    public static boolean checkTask(String p0, String p1, String p2, int p3, String p4, String p5, int p6, String p7, String p8) {
        return false;
    }
    public static boolean shouldIntercept(String p0, String p1, String p2, String p3, int p4, String p5, String p6) {
        return false;
    }
}
