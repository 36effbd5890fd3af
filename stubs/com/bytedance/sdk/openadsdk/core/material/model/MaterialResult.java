// Stand-in for MaterialResult of the ad SDK (package com.bytedance.sdk.openadsdk.core.material.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.material.model;

public class MaterialResult {
    public MaterialResult() {
    }
}
