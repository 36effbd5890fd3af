// Stand-in for SplashVideoListener of the ad SDK (package com.bytedance.sdk.openadsdk.api.ad.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.ad.listener;

public class SplashVideoListener {
    public SplashVideoListener() {
    }
    public static void onComplete(long p0, long p1, String p2, String p3) {
    }
    public static void onError(long p0, String p1, String p2) {
    }
    public static void onMessage(String p0, String p1) {
    }
    public static void onPause(long p0, long p1, String p2, String p3) {
    }
    public static void onProgress(long p0, long p1, String p2, String p3) {
    }
    public static void onStart() {
    }
}
