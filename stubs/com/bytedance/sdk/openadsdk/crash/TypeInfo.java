// Stand-in for TypeInfo of the ad SDK (package com.bytedance.sdk.openadsdk.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.crash;

import com.bytedance.embedapplog.model.IdInfo;

public class TypeInfo {
    public TypeInfo() {
    }
    public IdInfo getInfo() {
        return null;
    }
    public String getType() {
        return null;
    }
}
