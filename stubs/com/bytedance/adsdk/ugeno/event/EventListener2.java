// Stand-in for EventListener2 of the ad SDK (package com.bytedance.adsdk.ugeno.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public interface EventListener2 {
    default void dispatch(int p0, Map p1) {
    }
    void finishWithExtra(JSONObject p0);
    void flushEvents();
    void markReady();
    default void onEvent(int p0, Map p1) {
    }
    default void onEvent(int p0, HashMap p1) {
    }
    default void onEvent(Object p0, String p1, Object p2) {
    }
    default void onPageError() {
    }
    default void onPageFinished() {
    }
    default void onPageStarted() {
    }
    void recordState(int p0, int p1, String p2);
    void recordStatus(boolean p0, int p1);
    void reportAction(String p0);
    void reportAdLoad(String p0);
    void reportClick(String p0);
    void reportComplete();
    void reportCurrent();
    void reportCustom(JSONObject p0);
    void reportDeviceInfo();
    void reportError(String p0);
    void reportErrorCode(int p0, String p1);
    void reportEvent(String p0);
    void reportEventCode(int p0, String p1);
    void reportExtraJson(JSONObject p0);
    void reportIndexInfo(int p0);
    void reportMessage(String p0);
    void reportMuted(int p0, String p1);
    void reportPause();
    void reportPlayDuration(String p0, long p1, long p2, int p3);
    void reportPlayStart();
    void reportPlayStatus();
    void reportProgressStep(String p0, long p1, long p2, int p3);
    void reportReason(String p0);
    void reportResume();
    void reportSkip();
    void reportVideoEnd();
    void setSkipped(boolean p0);
    void submitStats(boolean p0);
}
