// Stand-in for DirectDownloadHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.handler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.handler;

public class DirectDownloadHandler {
    public DirectDownloadHandler() {
    }
    public static Object setAutoDownload(boolean p0) {
        return null;
    }
}
