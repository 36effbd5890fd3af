// Stand-in for InterstitialReportInfo of the ad SDK (package com.kwad.components.ad.interstitial.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.base.JsonParseable;

public class InterstitialReportInfo extends JsonParseable {
    public String abParams;
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long creativeId;
    public long downloadDuration;
    public long downloadSize;
    public int downloadType;
    public int expectedRenderType;
    public long itemClickType;
    public long loadDataTime;
    public int materialType;
    public long playStartedDuration;
    public long renderDuration;
    public int renderType;
    public int status;
    public int type;
    public long videoDuration;
    public String videoUrl;
    public double visiblePercent;
    public InterstitialReportInfo() {
    }
    public static class AbParams {
        public AbParams() {
        }
    }
    public static class VideoUrl {
        public VideoUrl() {
        }
    }
}
