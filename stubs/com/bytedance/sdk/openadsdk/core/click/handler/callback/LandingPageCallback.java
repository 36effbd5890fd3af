// Stand-in for LandingPageCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.click.handler.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.click.handler.callback;

public class LandingPageCallback extends com.bytedance.sdk.openadsdk.core.fc.launch.callback.LandingCallback {
    public LandingPageCallback() {
    }
    public void onFallback() {
    }
}
