// Stand-in for ResultCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dispatch;

public class ResultCallback {
    public ResultCallback() {
    }
}
