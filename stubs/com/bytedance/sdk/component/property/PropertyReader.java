// Stand-in for PropertyReader of the ad SDK (package com.bytedance.sdk.component.property), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.property;

public class PropertyReader {
    public PropertyReader() {
    }
    public String getProperty(String p0) {
        return null;
    }
}
