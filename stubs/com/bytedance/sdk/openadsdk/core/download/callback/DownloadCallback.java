// Stand-in for DownloadCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.callback;

public class DownloadCallback {
    public DownloadCallback() {
    }
    public void onDownloadActive(long p0, long p1, String p2) {
    }
    public boolean onDownloadEvent(int p0, String p1, String p2, String p3, Object p4) {
        return false;
    }
    public void onDownloadFailed(long p0, long p1, String p2) {
    }
    public void onDownloadFinished(long p0, long p1, String p2) {
    }
    public void onDownloadPaused(long p0, long p1, String p2) {
    }
    public void onDownloadStart() {
    }
    public boolean onEvent(int p0, String p1, String p2, String p3, Object p4) {
        return false;
    }
    public void onIdle() {
    }
    public void onInstalled(long p0, long p1, String p2) {
    }
}
