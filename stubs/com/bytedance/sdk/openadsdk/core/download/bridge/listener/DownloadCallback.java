// Stand-in for DownloadCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.bridge.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.bridge.listener;

public class DownloadCallback {
    public DownloadCallback() {
    }
    public boolean onDownloadEvent(int p0, String p1, String p2, String p3, Object p4) {
        return false;
    }
}
