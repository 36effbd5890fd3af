// Stand-in for MaterialMeta of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no
// registry serves: the template facts of one ad's material (url, version, type, md5).
package com.bytedance.sdk.component.adexpress.dynamic.model;

import com.bytedance.sdk.component.adexpress.template.model.TemplateMeta;

public class MaterialMeta extends TemplateMeta {
    public static MaterialMeta create() {
        return new MaterialMeta();
    }
}
