// Stand-in for TemplateMeta of the ad SDK (package com.bytedance.sdk.component.adexpress.template.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateMeta {
    public String id;
    public String md5;
    public String templateType;
    public String type;
    public String url;
    public String version;
    public TemplateMeta() {
    }
}
