// Stand-in for DynamicConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class DynamicConfig {
    public DynamicConfig() {
    }
    public Object getBackupUrl() {
        return null;
    }
    public Object getCacheFlag() {
        return null;
    }
    public Object getEngine() {
        return null;
    }
    public Object getExtra() {
        return null;
    }
    public Object getLayout() {
        return null;
    }
    public Object getRenderType() {
        return null;
    }
    public Object getScene() {
        return null;
    }
    public Object getStyle() {
        return null;
    }
    public Object getTemplateId() {
        return null;
    }
    public Object getTemplateMd5() {
        return null;
    }
    public Object getTemplateUrl() {
        return null;
    }
    public String getVersion() {
        return null;
    }
}
