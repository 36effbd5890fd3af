// Stand-in for AdExtraInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class AdExtraInfo {
    private int progress;
    public AdExtraInfo() {
    }
    public Object getAdId() {
        return null;
    }
    public String getAnchorId() {
        return null;
    }
    public String getBaseSign() {
        return null;
    }
    public String getClickSign() {
        return null;
    }
    public String getExtraJson() {
        return null;
    }
    public String getRequestId() {
        return null;
    }
    public String getRoomId() {
        return null;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
