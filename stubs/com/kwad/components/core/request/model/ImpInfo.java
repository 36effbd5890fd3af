// Stand-in for ImpInfo of the ad SDK (package com.kwad.components.core.request.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.SceneImpl;

public class ImpInfo extends JsonParseable {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String comment;
    public long cpmBidFloor;
    public long entryScene;
    public String extraData;
    public int height;
    public long pageScene;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public String sdkExtraData;
    public long subPageScene;
    public URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    public ImpInfo() {
    }
    public SceneImpl adScene;
    public ImpInfo(SceneImpl adScene) {
        this.adScene = adScene;
        if (adScene != null) {
            this.posId = adScene.getPosId();
            this.adStyle = adScene.getAdStyle();
        }
    }
    public static class BackUrl {
        public BackUrl() {
        }
    }
    public static class Comment {
        public Comment() {
        }
    }
    public static class ExtraData {
        public ExtraData() {
        }
    }
    public static class PromoteId {
        public PromoteId() {
        }
    }
    public static class SdkExtraData {
        public SdkExtraData() {
        }
    }
    public static class UrlPackage {
        public UrlPackage() {
        }
    }
}
