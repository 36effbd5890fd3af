// Stand-in for AdTemplateInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class AdTemplateInfo {
    private String vUgenoTemplate;
    private String vUgenoData;
    private String vTemplateVersion;
    private String vTemplateUrl;
    private String vTemplateMd5;
    private String vTemplateId;
    private String vTemplateData;
    private String vStyleData;
    private String vLayoutData;
    private String vDynamicStyle;
    private String vDiffData;
    private String vDependencyData;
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
        return vTemplateData;
    }
    public String getTemplateId() {
        return vTemplateId;
    }
    public String getTemplateMd5() {
        return vTemplateMd5;
    }
    public String getTemplateName() {
        return null;
    }
    public String getTemplateUrl() {
        return vTemplateUrl;
    }
    public String getTemplateVersion() {
        return vTemplateVersion;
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
        this.vDependencyData = p0;
    }
    public void setDiffData(String p0) {
        this.vDiffData = p0;
    }
    public void setDynamicStyle(String p0) {
        this.vDynamicStyle = p0;
    }
    public void setLayoutData(String p0) {
        this.vLayoutData = p0;
    }
    public void setStyleData(String p0) {
        this.vStyleData = p0;
    }
    public void setTemplateData(String p0) {
        this.vTemplateData = p0;
    }
    public void setTemplateId(String p0) {
        this.vTemplateId = p0;
    }
    public void setTemplateMd5(String p0) {
        this.vTemplateMd5 = p0;
    }
    public void setTemplateUrl(String p0) {
        this.vTemplateUrl = p0;
    }
    public void setTemplateVersion(String p0) {
        this.vTemplateVersion = p0;
    }
    public void setUgenoData(String p0) {
        this.vUgenoData = p0;
    }
    public void setUgenoTemplate(String p0) {
        this.vUgenoTemplate = p0;
    }
}
