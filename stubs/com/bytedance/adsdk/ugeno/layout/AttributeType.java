// Stand-in for AttributeType of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

public class AttributeType {
    public AttributeType() {
    }
    public static AttributeType fromName(String p0) {
        return null;
    }
    public String getType() {
        return null;
    }
}
