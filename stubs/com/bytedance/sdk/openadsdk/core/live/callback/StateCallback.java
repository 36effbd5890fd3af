// Stand-in for StateCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.callback;

public class StateCallback {
    public StateCallback() {
    }
    public void onState(int p0) {
    }
    public void onStateChanged(int p0) {
    }
}
