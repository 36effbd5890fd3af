// Stand-in for AdEventListener of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class AdEventListener {
    public AdEventListener() {
    }
    public boolean isEnabled() {
        return false;
    }
    public void onDownloadActive(long p0, long p1, String p2, Object p3) {
    }
    public void onDownloadFailed(long p0, long p1, String p2, Object p3) {
    }
    public void onDownloadFinished(long p0, String p1, Object p2) {
    }
    public void onDownloadPaused(long p0, long p1, String p2, Object p3) {
    }
    public void onIdle() {
    }
    public void onInstalled(String p0, Object p1) {
    }
}
