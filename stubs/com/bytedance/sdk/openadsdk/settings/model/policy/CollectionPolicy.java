// Stand-in for CollectionPolicy of the ad SDK (package com.bytedance.sdk.openadsdk.settings.model.policy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.settings.model.policy;

public class CollectionPolicy {
    public CollectionPolicy() {
    }
    public boolean allowsAppInfo() {
        return false;
    }
    public boolean allowsBasicInfo() {
        return false;
    }
    public boolean allowsDeviceInfo() {
        return false;
    }
    public boolean allowsExtendedCollection() {
        return false;
    }
    public boolean allowsFullCollection() {
        return false;
    }
}
