// Stand-in for AdStatusListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.status), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.status;

public class AdStatusListener {
    public AdStatusListener() {
    }
    public void onComplete(long p0, long p1, String p2, String p3) {
    }
    public void onDownloadActive(long p0, long p1, String p2, String p3) {
    }
    public void onDownloadFailed(long p0, long p1, String p2, String p3) {
    }
    public void onDownloadFinished(long p0, String p1, String p2) {
    }
    public void onDownloadPaused(long p0, long p1, String p2, String p3) {
    }
    public void onDownloadProgress(long p0, long p1, String p2, String p3) {
    }
    public void onError(long p0, String p1, String p2) {
    }
    public void onIdle() {
    }
    public void onInstalled(String p0, String p1) {
    }
    public void onMessage(String p0, String p1) {
    }
    public void onPause(long p0, long p1, String p2, String p3) {
    }
    public void onProgress(long p0, long p1, String p2, String p3) {
    }
    public void onStart() {
    }
    public void onVideoEnd(long p0, long p1, String p2, String p3) {
    }
    public void onVideoError(String p0, String p1) {
    }
    public void onVideoPause(long p0, String p1, String p2) {
    }
    public void onVideoProgress(long p0, long p1, String p2, String p3) {
    }
    public void onVideoSkip() {
    }
    public void onVideoStart(long p0, long p1, String p2, String p3) {
    }
}
