// Stand-in for TemplateConfig2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.template), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class TemplateConfig2 {
    private String vVersion;
    private String vUrl;
    private String vTemplateName;
    private String vTemplateKey;
    private String vTemplateId;
    private String vName;
    private String vId;
    public TemplateConfig2() {
    }
    public String getTemplateId() {
        return vTemplateId;
    }
    public String getVersion() {
        return vVersion;
    }
    public void setId(String p0) {
        this.vId = p0;
    }
    public void setName(String p0) {
        this.vName = p0;
    }
    public void setTemplateId(String p0) {
        this.vTemplateId = p0;
    }
    public void setTemplateKey(String p0) {
        this.vTemplateKey = p0;
    }
    public void setTemplateName(String p0) {
        this.vTemplateName = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public void setVersion(String p0) {
        this.vVersion = p0;
    }
}
