// Stand-in for EventReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.stats;

import android.view.View;
import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.eventlog.api.Event;
import org.json.JSONObject;

/**
 * Offers the static and instance reporting calls its callers make, but every body is empty or
 * returns null or false, so no event is recorded or sent and getInstance gives null.
 */
public class EventReporter {
    public EventReporter() {
    }
    public static void enqueueCallback(Object p0, String p1) {
    }
    public static void flush() {
    }
    public static EventReporter getInstance() {
        return null;
    }
    public static Object incrementCount(String p0) {
        return null;
    }
    public static boolean isTypeTwo(Event p0) {
        return false;
    }
    public void report(View p0, int p1, ClickInfo p2) {
    }
    public static void reportDuration(long p0, long p1, int p2) {
    }
    public static void reportErrorDetail(String p0, JSONObject p1, Throwable p2) {
    }
    public static void reportErrorDetail(String p0, JSONObject p1, Object p2) {
    }
    public static void reportErrorWithStack(String p0, JSONObject p1, Throwable p2) {
    }
    public static void reportExtra(JSONObject p0) {
    }
    public static void reportFlags(boolean p0, boolean p1, String p2, String p3, String p4) {
    }
    public static void reportFlags(Object p0, Object p1, String p2, String p3, String p4) {
    }
    public static void reportInfo(JSONObject p0) {
    }
    public static void reportJsonData(JSONObject p0) {
    }
    public static void reportObject(JSONObject p0) {
    }
    public static void reportOffset(int p0, long p1, String p2) {
    }
    public static void reportOffset(int p0, long p1, Object p2) {
    }
    public static void reportPluginEvent(String p0, int p1, int p2, String p3, int p4, String p5, long p6) {
    }
    public static void reportSafe(Object p0) {
    }
}
