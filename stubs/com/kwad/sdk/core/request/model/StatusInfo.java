// Stand-in for StatusInfo of the ad SDK (package com.kwad.sdk.core.request.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class StatusInfo extends JsonParseable {
    public List<AdRequestModel> adRequestModels;
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public int subType;
    public int type;
    public StatusInfo() {
    }
    public static class AdRequestModels {
        public AdRequestModels() {
        }
    }
    public static class NativeAdRequestInfo extends JsonParseable {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
        public NativeAdRequestInfo() {
        }
    }
    public static class NativeAdStyleControl extends JsonParseable {
        public boolean enableRotate;
        public boolean enableShake;
        public NativeAdStyleControl() {
        }
    }
    public static class SplashAdInfo extends JsonParseable {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
        public SplashAdInfo() {
        }
    }
    public static class SplashStyleControl extends JsonParseable {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
        public SplashStyleControl() {
        }
    }
}
