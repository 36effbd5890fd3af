// Stand-in for TTAdDislike of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public TTAdDislike() {
    }
    public static class DislikeInteractionCallback {
        public DislikeInteractionCallback() {
        }
        public void onCancel() {
        }
        public void onShow() {
        }
    }
}
