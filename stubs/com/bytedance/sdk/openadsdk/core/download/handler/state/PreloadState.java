// Stand-in for PreloadState of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.handler.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.handler.state;

public class PreloadState {
    public static boolean pendingClick;
    public PreloadState() {
    }
}
