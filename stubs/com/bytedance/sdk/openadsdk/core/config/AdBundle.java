// Stand-in for AdBundle of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.List;

public class AdBundle {
    public AdBundle() {
    }
    public boolean getAdModels() {
        return false;
    }
    public AdBundle.AdBundleAds getAds() {
        return null;
    }
    public boolean getItems() {
        return false;
    }
    public List getModels() {
        return null;
    }
    public static class AdBundleAds {
        public AdBundleAds() {
        }
        public AdSlotHolder get(int p0) {
            return null;
        }
        public static boolean isEmpty() {
            return false;
        }
    }
}
