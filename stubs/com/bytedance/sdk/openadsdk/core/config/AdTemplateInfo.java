// Stand-in for AdTemplateInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

/**
 * Setters store each field, but only the template id, data, MD5, URL and version getters return
 * them; the other getters, static ones included, return null whatever was set.
 */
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
    public void setDependencyData(String dependencyData) {
        this.dependencyData = dependencyData;
    }
    public void setDiffData(String diffData) {
        this.diffData = diffData;
    }
    public void setDynamicStyle(String dynamicStyle) {
        this.dynamicStyle = dynamicStyle;
    }
    public void setLayoutData(String layoutData) {
        this.layoutData = layoutData;
    }
    public void setStyleData(String styleData) {
        this.styleData = styleData;
    }
    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
    public void setTemplateMd5(String templateMd5) {
        this.templateMd5 = templateMd5;
    }
    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }
    public void setTemplateVersion(String templateVersion) {
        this.templateVersion = templateVersion;
    }
    public void setUgenoData(String ugenoData) {
        this.ugenoData = ugenoData;
    }
    public void setUgenoTemplate(String ugenoTemplate) {
        this.ugenoTemplate = ugenoTemplate;
    }
}
