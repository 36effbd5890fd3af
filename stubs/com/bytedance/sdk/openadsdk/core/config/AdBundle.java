// Stand-in for AdBundle of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.List;

public class AdBundle {
    public AdBundle() {
    }
    public AdBundle.AdBundleAdModels getAdModels() {
        return null;
    }
    public AdBundle.AdBundleAds getAds() {
        return null;
    }
    public AdBundle.AdBundleItems getItems() {
        return null;
    }
    public List getModels() {
        return null;
    }
    public static class AdBundleAdModels {
        public AdBundleAdModels() {
        }
        public static AdModel get(int p0) {
            return null;
        }
        public static boolean isEmpty() {
            return false;
        }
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
    public static class AdBundleItems {
        public AdBundleItems() {
        }
        public static AdModel get(int p0) {
            return null;
        }
        public static boolean isEmpty() {
            return false;
        }
        public static int size() {
            return 0;
        }
        public static List subList(int p0, boolean p1) {
            return null;
        }
    }
}
