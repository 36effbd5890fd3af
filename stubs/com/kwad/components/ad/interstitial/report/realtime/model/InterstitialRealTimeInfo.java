// Stand-in for InterstitialRealTimeInfo of the ad SDK (package com.kwad.components.ad.interstitial.report.realtime.model),
// which no registry serves: a real-time log event holding what its setters are given.
package com.kwad.components.ad.interstitial.report.realtime.model;

import com.kwad.sdk.commercial.event2.CommercialEvent;

public class InterstitialRealTimeInfo extends CommercialEvent {
    public String materialUrl;
    public long monitorIndex;
    public long renderType;

    public InterstitialRealTimeInfo setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
        return this;
    }

    public InterstitialRealTimeInfo setRenderType(long renderType) {
        this.renderType = renderType;
        return this;
    }
}
