// Stand-in for ValueSet of the ad SDK (package com.bytedance.sdk.openadsdk.event.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.event.listener;

public class ValueSet {
    public ValueSet() {
    }
}
