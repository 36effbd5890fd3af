// Stand-in for TemplateConfig2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.template), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class TemplateConfig2 {
    private String version;
    private String url;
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
    public void setId(String id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
    public void setTemplateKey(String templateKey) {
        this.templateKey = templateKey;
    }
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setVersion(String version) {
        this.version = version;
    }
}
