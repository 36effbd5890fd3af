// Stand-in for the ad SDK's download callbacks (package com.bytedance.sdk.openadsdk.core.download): the callback kind its callers hand over.
package com.bytedance.sdk.openadsdk.core.download;

public class DownloadCallbacks {
    public static class Callback extends com.bytedance.sdk.openadsdk.core.download.bridge.listener.DownloadCallback {
    }
}
