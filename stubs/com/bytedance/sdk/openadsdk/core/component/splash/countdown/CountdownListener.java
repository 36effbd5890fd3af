// Stand-in for CountdownListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.countdown), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.countdown;

public class CountdownListener {
    public CountdownListener() {
    }
    public void onFinish() {
    }
}
