// Stand-in for InterstitialRealTimeInfo of the ad SDK (package com.kwad.components.ad.interstitial.report.realtime.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report.realtime.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;

public class InterstitialRealTimeInfo extends JsonParseable {
    private Object vRenderType;
    private String vMaterialUrl;
    private String vErrorMsg;
    private AdTemplate vAdTemplate;
    public String materialUrl;
    public long monitorIndex;
    public long renderType;
    public InterstitialRealTimeInfo() {
    }
    public void setAdTemplate(AdTemplate p0) {
        this.vAdTemplate = p0;
    }
    public void setErrorMsg(String p0) {
        this.vErrorMsg = p0;
    }
    public void setMaterialUrl(String p0) {
        this.vMaterialUrl = p0;
    }
    public void setRenderType(Object p0) {
        this.vRenderType = p0;
    }
    public static class MaterialUrl {
        public MaterialUrl() {
        }
    }
}
