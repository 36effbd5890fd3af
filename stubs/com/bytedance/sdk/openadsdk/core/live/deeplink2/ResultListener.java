// Stand-in for ResultListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.deeplink2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.deeplink2;

public class ResultListener {
    public ResultListener() {
    }
    public void onCode(int p0) {
    }
}
