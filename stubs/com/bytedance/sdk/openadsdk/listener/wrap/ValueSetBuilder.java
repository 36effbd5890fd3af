// Stand-in for ValueSetBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.listener.wrap), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.listener.wrap;

public class ValueSetBuilder {
    public ValueSetBuilder() {
    }
}
