// Stand-in for AdExtraItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class AdExtraItem {
    private String value;
    public AdExtraItem() {
    }
    public Object getCacheKey() {
        return null;
    }
    public Object getCategory() {
        return null;
    }
    public String getFilePath() {
        return null;
    }
    public int getHeight() {
        return 0;
    }
    public String getKey() {
        return null;
    }
    public String getPackageName() {
        return null;
    }
    public int getSubType() {
        return 0;
    }
    public int getType() {
        return 0;
    }
    public String getUrl() {
        return null;
    }
    public String getValue() {
        return value;
    }
    public int getWidth() {
        return 0;
    }
    public boolean isValid() {
        return false;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
