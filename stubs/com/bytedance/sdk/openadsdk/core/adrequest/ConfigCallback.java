// Stand-in for ConfigCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.adrequest), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.adrequest;

public class ConfigCallback<T> {
    public ConfigCallback() {
    }
    public void onResult(RuleSet p0, long p1, long p2) {
    }
}
