// Stand-in for ResourceRequest of the ad SDK (package com.bytedance.sdk.component.adexpress.intercept), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.intercept;

public class ResourceRequest {
    public ResourceRequest() {
    }
    public static class Kind {
        public Object NONE;
        public Kind() {
        }
        public String getType() {
            return null;
        }
    }
}
