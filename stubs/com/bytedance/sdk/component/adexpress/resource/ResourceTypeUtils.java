// Stand-in for ResourceTypeUtils of the ad SDK (package com.bytedance.sdk.component.adexpress.resource), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.resource;

public class ResourceTypeUtils {
    public ResourceTypeUtils() {
    }
    public static ResourceTypeUtils.ResourceType getResourceType(String p0) {
        return null;
    }
    public static class ResourceType {
        public static boolean IMAGE;
        public ResourceType() {
        }
    }
    public static class ResourceTypeUtilsIMAGE {
        public ResourceTypeUtilsIMAGE() {
        }
    }
}
