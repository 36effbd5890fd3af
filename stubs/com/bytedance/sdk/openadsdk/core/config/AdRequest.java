// Stand-in for AdRequest of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import org.json.JSONObject;

/**
 * Every getter returns null, the constructors ignore their arguments, and remove does nothing;
 * setLoadInfo and setLoadExtra store values that no method returns.
 */
public class AdRequest {
    private Object loadInfo;
    private Object loadExtra;
    public AdRequest() {
    }
    public AdRequest(Object p0, boolean p1, Object p2) {
    }
    public AdRequest(AdBundle p0, AdSlotHolder p1, Object p2) {
    }
    public AdRequest(Object p0, Object p1, Object p2) {
    }
    public String get(String p0, String p1) {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdModel getAdModel() {
        return null;
    }
    public AdSlot2 getAdSlot() {
        return null;
    }
    public ConfigParams getConfig() {
        return null;
    }
    public ConfigParams getLoadConfig() {
        return null;
    }
    public Object getRequestScene() {
        return null;
    }
    public Object getRequestSource() {
        return null;
    }
    public AdRequest.AdRequestResponse getResponse() {
        return null;
    }
    public String getSplashId() {
        return null;
    }
    public void remove(String p0) {
    }
    public void setLoadExtra(Object loadExtra) {
        this.loadExtra = loadExtra;
    }
    public void setLoadInfo(Object loadInfo) {
        this.loadInfo = loadInfo;
    }
    public static class AdRequestAdModel {
        public AdRequestAdModel() {
        }
    }
    public static class AdRequestJson {
        public AdRequestJson() {
        }
    }
    public static class AdRequestResponse {
        public AdRequestResponse() {
        }
        public AdRequest.AdRequestJson getJson() {
            return null;
        }
        public static JSONObject toJson() {
            return null;
        }
    }
}
