// Stand-in for StateCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.action;

public class StateCallback {
    public StateCallback() {
    }
}
