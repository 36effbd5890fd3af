// Stand-in for AdBundle of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.adsdk.ugeno.event.EventListener2;
import java.util.List;

public class AdBundle {
    public AdBundle() {
    }
    public AdBundle.AdBundleAdModels getAdModels() {
        return null;
    }
    public List getAds() {
        return null;
    }
    public List getItems() {
        return null;
    }
    public List getModels() {
        return null;
    }
    public static class AdBundleAdModels {
        public AdBundleAdModels() {
        }
        public static EventListener2 get(int p0) {
            return null;
        }
        public static boolean isEmpty() {
            return false;
        }
    }
    public static class AdBundleAds {
        public AdBundleAds() {
        }
        public AdModel get(int p0) {
            return null;
        }
        public static boolean isEmpty() {
            return false;
        }
    }
    public static class AdBundleItems {
        public AdBundleItems() {
        }
        public static EventListener2 get(int p0) {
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
