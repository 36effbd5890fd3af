// Stand-in for CountdownController of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.countdown), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.countdown;

public class CountdownController {
    public CountdownController() {
    }
    public void cancel() {
    }
    public void onVisibilityChanged(boolean p0) {
    }
    public void start() {
    }
}
