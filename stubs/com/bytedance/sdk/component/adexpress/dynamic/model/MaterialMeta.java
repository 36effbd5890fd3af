// Stand-in for MaterialMeta of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no
// registry serves: the template facts of one ad's material (url, version, type, md5).
package com.bytedance.sdk.component.adexpress.dynamic.model;

import com.bytedance.sdk.component.adexpress.template.model.TemplateMeta;

public class MaterialMeta extends TemplateMeta {
    public String data;
    public String codeId;

    public static MaterialMeta create() {
        return new MaterialMeta();
    }

    public MaterialMeta setTemplateId(String id) {
        this.id = id;
        return this;
    }

    public MaterialMeta setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public MaterialMeta setUrl(String url) {
        this.url = url;
        return this;
    }

    public MaterialMeta setData(String data) {
        this.data = data;
        return this;
    }

    public MaterialMeta setVersion(String version) {
        this.version = version;
        return this;
    }

    public MaterialMeta setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }
}
