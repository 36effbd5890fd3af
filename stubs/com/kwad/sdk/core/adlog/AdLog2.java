// Stand-in for AdLog2 of the ad SDK (package com.kwad.sdk.core.adlog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public class AdLog2 {
    public AdLog2() {
    }
    public static void reportAction(AdTemplate p0, int p1, Object p2) {
    }
    public static void reportAction(AdTemplate p0, int p1) {
    }
    public static void addTrackLog(AdTemplate p0, AdLogParamsBuilder p1, JSONObject p2) {
    }
    public static void addTrackLog(AdTemplate p0, int p1, JSONObject p2) {
    }
    public static void reportAdClick(AdTemplate p0, AdLogParamsBuilder p1, Object p2) {
    }
    public static void reportBackPressed(AdTemplate p0) {
    }
    public static void reportClick(AdTemplate p0, int p1, int p2) {
    }
    public static void reportClick(Object p0, int p1) {
    }
    public static void reportClose(AdTemplate p0, JSONObject p1) {
    }
    public static void reportClose(AdTemplate p0) {
    }
    public static void reportCode(AdTemplate p0, int p1) {
    }
    public static void reportEvent(Object p0, Object p1, AdLogParamsBuilder p2) {
    }
    public static void reportFailure(AdTemplate p0, String p1, int p2, Object p3) {
    }
    public static void reportPage(AdTemplate p0, int p1, JSONObject p2) {
    }
    public static void reportPlayState(AdTemplate p0, int p1, long p2, int p3, Object p4, Object p5) {
    }
    public static void reportRewardGranted(AdTemplate p0, boolean p1) {
    }
    public static void reportShakeFailed(AdTemplate p0) {
    }
    public static void reportShow(Object p0, int p1, Object p2) {
    }
    public static void reportSkip(AdTemplate p0, JSONObject p1) {
    }
    public static void reportSkipToEnd(Object p0, Object p1) {
    }
    public static void reportSmallAppBackground(AdTemplate p0, String p1, int p2) {
    }
    public static void reportSmallAppEvent(AdTemplate p0, String p1, int p2, Object p3) {
    }
    public static void reportSmallAppJumpFail(AdTemplate p0, int p1) {
    }
    public static void reportSuccess(AdTemplate p0, String p1, int p2, Object p3) {
    }
    public static class AdLogResult extends JsonParseable {
        public int code;
        public String msg;
        public AdLogResult() {
        }
    }
    public static class Msg {
        public Msg() {
        }
    }
}
