// Stand-in for MaterialMeta of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class MaterialMeta {
    public MaterialMeta() {
    }
    public static MaterialMeta create() {
        return null;
    }
}
