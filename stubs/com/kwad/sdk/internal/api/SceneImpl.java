// Stand-in for SceneImpl of the ad SDK (package com.kwad.sdk.internal.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.scene.URLPackage;
import org.json.JSONObject;

public class SceneImpl extends JsonParseable {
    private int vAdStyle;
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String comment;
    public long entryScene;
    public int height;
    public AdLabelImpl mKsAdLabel;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public SplashExtraDataImpl splashExtraData;
    public URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    public SceneImpl() {
    }
    public static com.kwad.sdk.internal.api.SceneImpl covert(KsScene p0) {
        return null;
    }
    public int getAdNum() {
        return adNum;
    }
    public int getAdStyle() {
        return vAdStyle;
    }
    public long getPosId() {
        return posId;
    }
    public void setAdStyle(int adStyle) {
        this.vAdStyle = adStyle;
    }
    public static class BackUrl {
        public BackUrl() {
        }
    }
    public static class BidResponse {
        public BidResponse() {
        }
    }
    public static class BidResponseV2 {
        public BidResponseV2() {
        }
    }
    public static class Comment {
        public Comment() {
        }
    }
    public static class MKsAdLabel {
        public MKsAdLabel() {
        }
    }
    public static class NativeAdExtraData {
        public NativeAdExtraData() {
        }
    }
    public static class PromoteId {
        public PromoteId() {
        }
    }
    public static class SplashExtraData {
        public SplashExtraData() {
        }
    }
    public static class ToJson {
        public ToJson() {
        }
    }
    public static class UrlPackage {
        public UrlPackage() {
        }
    }
}
