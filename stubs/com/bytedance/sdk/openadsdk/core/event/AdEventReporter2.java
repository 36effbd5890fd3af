// Stand-in for AdEventReporter2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportCallback;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class AdEventReporter2 {
    public static Object reportCount;
    public AdEventReporter2() {
    }
    public static void addCommonParams(com.bytedance.sdk.openadsdk.core.event.AdModel p0, String p1, String p2, Map p3) {
    }
    public static void addCommonParams(AdSlotHolder p0, String p1, String p2, Map p3) {
    }
    public static void addCommonParams(AdSlotHolder p0, String p1, String p2, Object p3) {
    }
    public static void addCommonParams(BaseAdHandler.AdModel p0, String p1, String p2, HashMap p3) {
    }
    public static void addCommonParams(BaseAdHandler.AdModel p0, String p1, String p2, Object p3) {
    }
    public static void addCommonParams(AdSession.AdSlotHolder p0, Object p1, String p2, HashMap p3) {
    }
    public static void addCommonParams(AdSession.AdSlotHolder p0, Object p1, String p2, Object p3) {
    }
    public static void addCommonParams(BaseAdHandler.BaseAdHandlerAdModel p0, Object p1, String p2, HashMap p3) {
    }
    public static void addCommonParams(BaseAdHandler.BaseAdHandlerAdModel p0, Object p1, String p2, Object p3) {
    }
    public static void addCommonParams(AdSlotHolder p0, String p1, String p2, HashMap p3) {
    }
    public static void addCommonParams(AdSlotHolder p0, Object p1, String p2, HashMap p3) {
    }
    public static void addCommonParams(AdSlotHolder p0, Object p1, String p2, Object p3) {
    }
    public static void addExtraInfo(com.bytedance.sdk.openadsdk.core.event.AdModel p0, String p1, JSONObject p2) {
    }
    public static void addExtraInfo(AdSlotHolder p0, String p1, JSONObject p2) {
    }
    public static void logWithMap(AdSlotHolder p0, Object p1, Object p2) {
    }
    public static void logWithMap(com.bytedance.sdk.openadsdk.core.config.AdModel p0, Object p1, Object p2) {
    }
    public static void logWithMap(com.bytedance.sdk.openadsdk.core.config.AdModel p0, String p1, String p2, Map p3) {
    }
    public static void postReportAdStats(Object p0, String p1, Map p2, Double p3) {
    }
    public static void postReportAdStats(AdSlotHolder p0, String p1, Map p2, Double p3) {
    }
    public static void reportAdEvent(String p0, Object p1, AdMetaInfo p2, Object p3, boolean p4, Object p5, int p6, boolean p7) {
    }
    public static void reportAdEvent(String p0, AdSlotHolder p1, AdMetaInfo p2, String p3, boolean p4, Map p5, int p6, boolean p7) {
    }
    public static void reportAdTimeEvent(AdSlotHolder p0, String p1, long p2) {
    }
    public static void reportComplex(AdSlotHolder p0, String p1, String p2, long p3, int p4, Object p5) {
    }
    public static void reportDuration(AdSlotHolder p0, String p1, long p2) {
    }
    public static void reportDuration(long p0, AdSlotHolder p1) {
    }
    public static void reportError(AdSlotHolder p0, String p1, String p2, Object p3) {
    }
    public static void reportError(AdSlotHolder p0, String p1, String p2, final Throwable p3) {
        dispatch(p0, p1, p2, new JsonCallback() {
            @Override
            public void onPayload(JSONObject payload) throws org.json.JSONException {
                if (p3 != null) {
                    payload.put(com.Oo.oo.OOoO.NativeStringDecoder.decodeString(new byte[]{}, 134), p3.toString());
                }
            }
        });
    }
    public static void reportError(BaseAdHandler.AdModel p0, String p1, String p2, Object p3) {
    }
    public static void reportError(BaseAdHandler.AdModel p0, String p1, String p2, Throwable p3) {
    }
    public static void reportError(AdSession.AdSlotHolder p0, Object p1, String p2, Throwable p3) {
    }
    public static void reportError(BaseAdHandler.BaseAdHandlerAdModel p0, Object p1, String p2, Throwable p3) {
    }
    public static void reportError(AdSlotHolder p0, Object p1, String p2, Throwable p3) {
    }
    public static void reportEvent(com.bytedance.sdk.openadsdk.core.event.AdModel p0, String p1, String p2) {
    }
    public static void reportEvent(AdSlotHolder ad, String tag, String label) {
        dispatch(ad, tag, label, null);
    }
    public static void reportEvent(BaseAdHandler.AdModel p0, String p1, String p2) {
    }
    public static void reportEvent(AdSession.AdSlotHolder p0, Object p1, String p2) {
    }
    public static void reportEvent(boolean p0, String p1, String p2) {
    }
    public static void reportEvent(BaseAdHandler.BaseAdHandlerAdModel p0, Object p1, String p2) {
    }
    public static void reportEvent(AdSlotHolder p0, Object p1, String p2) {
        dispatch(p0, p1 == null ? null : String.valueOf(p1), p2, null);
    }
    public static void reportEventMap(AdSlotHolder p0, String p1, String p2, HashMap p3) {
    }
    public static void reportFromJson(JSONObject p0, JSONObject p1) {
    }
    public static void reportIntValue(AdSlotHolder p0, String p1, int p2) {
    }
    public static void reportIntWithAd(int p0, Object p1, AdSlotHolder p2) {
    }
    public static void reportJson(AdSlotHolder p0, String p1, String p2, JSONObject p3) {
    }
    public static void reportJsonData(AdSlotHolder p0, String p1, JSONObject p2) {
    }
    public static void reportJsonObject(AdSlotHolder p0, String p1, String p2, JSONObject p3) {
    }
    public static void reportJsonObject(AdSlotHolder p0, String p1, String p2, Object p3) {
    }
    public static void reportJsonPayload(AdSlotHolder p0, String p1, JSONObject p2) {
    }
    public static void reportLabelEvent(BaseAdHandler.AdModel p0, String p1, String p2) {
    }
    public static void reportLabelEvent(AdSlotHolder p0, String p1, String p2) {
    }
    public static void reportLongEvent(AdSlotHolder p0, int p1, long p2) {
    }
    public static void reportLongEvent(AdSlotHolder p0, Object p1, long p2) {
    }
    public static void reportLongField(AdSlotHolder p0, String p1, String p2, long p3) {
    }
    public static void reportLongWithKey(AdSlotHolder p0, String p1, String p2, long p3) {
    }
    public static void reportMap(AdSlotHolder p0, String p1, String p2, HashMap p3) {
    }
    public static void reportPlainEvent(AdSlotHolder p0, String p1, String p2) {
    }
    public static void reportStartTime(long p0, AdSlotHolder p1) {
    }
    public static void reportStringData(Object p0, String p1, String p2, String p3) {
    }
    public static void reportStringData(Object p0, String p1, String p2, Object p3) {
    }
    public static void reportStringEvent(AdSlotHolder p0, String p1, String p2, String p3) {
    }
    public static void reportStringEvent(BaseAdHandler.AdModel p0, String p1, String p2, String p3) {
    }
    public static void reportStringEvent(AdSession.AdSlotHolder p0, Object p1, String p2, Object p3) {
    }
    public static void reportStringEvent(BaseAdHandler.BaseAdHandlerAdModel p0, Object p1, String p2, Object p3) {
    }
    public static void reportStringEvent(AdSlotHolder p0, Object p1, String p2, Object p3) {
    }
    public static void reportVideoInfo(AdSlotHolder p0, String p1, int p2, int p3, int p4, boolean p5) {
    }
    public static void reportVideoInfo(AdSlotHolder p0, String p1, int p2, int p3, int p4, Object p5) {
    }
    public static void sendEvent(AdSlotHolder p0, String p1, String p2, Object p3) {
        dispatch(p0, p1, p2, p3 instanceof JsonCallback ? (JsonCallback) p3 : null);
    }
    public static void sendEvent(AdSlotHolder ad, String tag, String label, ReportCallback p3) {
        dispatch(ad, tag, label, null);
    }
    public static void sendEvent(AdSlotHolder ad, String tag, String label, AdReportParamsBuilder callback) {
        dispatch(ad, tag, label, callback);
    }
    public static void sendEvent(AdSlotHolder ad, String tag, String label, JsonCallback callback) {
        dispatch(ad, tag, label, callback);
    }

    // Builds the ad's event record and hands it to the report queue (EventRecord.EventRecordBuilder.dispatch).
    private static void dispatch(AdSlotHolder ad, String tag, String label, JsonCallback callback) {
        if (ad == null) {
            return;
        }
        new EventRecord.EventRecordBuilder()
                .setAdType(String.valueOf(ad.getAdType()))
                .setTag(tag)
                .setSlotId(label)
                .dispatch(callback);
    }
    public static void sendEventWithJson(AdSlotHolder p0, String p1, String p2, JSONObject p3, Object p4) {
    }
    public static void sendRequest(String p0, String p1, String p2, String p3, Object p4) {
    }
    public static void trackJson(AdSlotHolder p0, String p1, String p2, JSONObject p3) {
    }
    public static void trackMap(AdSlotHolder p0, String p1, String p2, Map p3) {
    }
    public static void vf(Context p0, Object p1, String p2, String p3, JSONObject p4) {
    }
    public static void vf(Object p0, String p1, long p2, String p3) {
    }
    public static void vf(Object p0, String p1, long p2, JSONObject p3, String p4) {
    }
    public static void vf(Object p0, String p1, int p2, String p3, String p4) {
    }
}
