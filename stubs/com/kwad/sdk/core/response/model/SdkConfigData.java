// Stand-in for SdkConfigData of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class SdkConfigData {
    public int goodIdcThresholdMs;
    public List h5PreloadConfigs;
    public SdkConfigData() {
    }
    public static JSONObject getAppConfigData(Object p0, Object p1) {
        return null;
    }
    public void parseJson(JSONObject p0) {
    }
    public static class CouponActiveConfig extends JsonParseable {
        public ActivityInfo activityInfo;
        public String bottomTitle;
        public TemplateConfig couponInfoConfig;
        public TemplateConfig couponOpenConfig;
        public int popUpShowTimeSeconds;
        public String secondTitle;
        public String title;
        public int videoSeconds;
        public int videoThreshold;
        public CouponActiveConfig() {
        }
    }
    public static class CouponInfoConfig {
        public CouponInfoConfig() {
        }
    }
    public static class CouponOpenConfig {
        public CouponOpenConfig() {
        }
    }
    public static class TemplateConfigMap {
        public TemplateConfig couponInfoConfig;
        public TemplateConfig couponOpenConfig;
        public TemplateConfigMap() {
        }
    }
}
