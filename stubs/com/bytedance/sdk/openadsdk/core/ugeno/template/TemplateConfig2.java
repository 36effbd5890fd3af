// Stand-in for TemplateConfig2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.template), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class TemplateConfig2 {
    private String version;
    private String vUrl;
    private String templateName;
    private String templateKey;
    private String templateId;
    private String name;
    private String id;
    public TemplateConfig2() {
    }
    public String getTemplateId() {
        return templateId;
    }
    public String getVersion() {
        return version;
    }
    public void setId(String p0) {
        this.id = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setTemplateId(String p0) {
        this.templateId = p0;
    }
    public void setTemplateKey(String p0) {
        this.templateKey = p0;
    }
    public void setTemplateName(String p0) {
        this.templateName = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public void setVersion(String p0) {
        this.version = p0;
    }
}
