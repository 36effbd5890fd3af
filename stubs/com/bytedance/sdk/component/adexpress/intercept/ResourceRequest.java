// Stand-in for ResourceRequest of the ad SDK (package com.bytedance.sdk.component.adexpress.intercept), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.intercept;

public class ResourceRequest {
    public ResourceRequest() {
    }
    public enum Kind {
        NONE("");
        private final String type;
        Kind(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
    }
}
