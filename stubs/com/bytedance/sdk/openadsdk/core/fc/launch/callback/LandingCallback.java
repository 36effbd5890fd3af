// Stand-in for LandingCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.launch.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fc.launch.callback;

public class LandingCallback {
    public LandingCallback() {
    }
    public void onConfirmed() {
    }
    public void onLoad() {
    }
    public void onReady() {
    }
}
