// Stand-in for CollectionPolicy of the ad SDK (package com.bytedance.sdk.openadsdk.token), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.token;

public class CollectionPolicy {
    public CollectionPolicy() {
    }
}
