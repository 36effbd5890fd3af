// Stand-in for ResourceTypeHelper of the ad SDK (package com.bytedance.sdk.component.adexpress.common), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.common;

public class ResourceTypeHelper {
    public ResourceTypeHelper() {
    }
    public static class ResourceType {
        public boolean IMAGE;
        public ResourceType() {
        }
        public String getType() {
            return null;
        }
    }
    public static class ResourceTypeHelperIMAGE {
        public ResourceTypeHelperIMAGE() {
        }
    }
}
