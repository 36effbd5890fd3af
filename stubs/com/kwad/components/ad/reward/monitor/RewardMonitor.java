// Stand-in for RewardMonitor of the ad SDK (package com.kwad.components.ad.reward.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.monitor;

import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardMonitor {
    public RewardMonitor() {
    }
    public static void reportPlayEndShow(AdTemplate p0, Object p1, String p2, Object p3, long p4, int p5) {
    }
    public static void reportStage(Object p0, String p1) {
    }
    public static void reportStageDuration(Object p0, String p1, String p2, long p3) {
    }
    public static void reportStageError(Object p0, Object p1, String p2, String p3, long p4, int p5) {
    }
    public static void reportStageWithUrl(Object p0, Object p1, String p2, String p3) {
    }
    public static void reportTKRenderFail(Object p0, TKRenderFailReason p1) {
    }
    public static void reportTkRenderFail(Object p0, Object p1) {
    }
}
