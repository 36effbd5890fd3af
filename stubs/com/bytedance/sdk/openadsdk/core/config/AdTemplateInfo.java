// Stand-in for AdTemplateInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class AdTemplateInfo {
    private String ugenoTemplate;
    private String ugenoData;
    private String templateVersion;
    private String templateUrl;
    private String templateMd5;
    private String templateId;
    private String templateData;
    private String styleData;
    private String layoutData;
    private String dynamicStyle;
    private String diffData;
    private String dependencyData;
    public AdTemplateInfo() {
    }
    public static String getData() {
        return null;
    }
    public Object getDependencyData() {
        return null;
    }
    public Object getDiffData() {
        return null;
    }
    public CharSequence getDynamicStyle() {
        return null;
    }
    public static String getId() {
        return null;
    }
    public Object getLayoutData() {
        return null;
    }
    public Object getStyleData() {
        return null;
    }
    public String getTemplateData() {
        return templateData;
    }
    public String getTemplateId() {
        return templateId;
    }
    public String getTemplateMd5() {
        return templateMd5;
    }
    public String getTemplateName() {
        return null;
    }
    public String getTemplateUrl() {
        return templateUrl;
    }
    public String getTemplateVersion() {
        return templateVersion;
    }
    public Object getUgenoData() {
        return null;
    }
    public CharSequence getUgenoTemplate() {
        return null;
    }
    public static String getUrl() {
        return null;
    }
    public static String getVersion() {
        return null;
    }
    public void setDependencyData(String p0) {
        this.dependencyData = p0;
    }
    public void setDiffData(String p0) {
        this.diffData = p0;
    }
    public void setDynamicStyle(String p0) {
        this.dynamicStyle = p0;
    }
    public void setLayoutData(String p0) {
        this.layoutData = p0;
    }
    public void setStyleData(String p0) {
        this.styleData = p0;
    }
    public void setTemplateData(String p0) {
        this.templateData = p0;
    }
    public void setTemplateId(String p0) {
        this.templateId = p0;
    }
    public void setTemplateMd5(String p0) {
        this.templateMd5 = p0;
    }
    public void setTemplateUrl(String p0) {
        this.templateUrl = p0;
    }
    public void setTemplateVersion(String p0) {
        this.templateVersion = p0;
    }
    public void setUgenoData(String p0) {
        this.ugenoData = p0;
    }
    public void setUgenoTemplate(String p0) {
        this.ugenoTemplate = p0;
    }
}
