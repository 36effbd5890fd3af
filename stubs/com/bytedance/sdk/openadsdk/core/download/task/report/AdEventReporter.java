// Stand-in for AdEventReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.task.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.task.report;

import android.graphics.Bitmap;
import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

public class AdEventReporter {
    public AdEventReporter() {
    }
    public static void attachListener(Map p0, RequestCallback p1) {
    }
    public static Object createListener(AdSlotHolder p0, boolean p1) {
        return null;
    }
    public static int queryIntValue(Function p0, int p1) {
        return 0;
    }
    public static void report(AdSlotHolder p0, String p1, String p2, Object p3) {
    }
    public static void reportDuration(int p0, int p1) {
    }
    public static void reportEventWithParams(String p0, String p1, JSONObject p2, int p3) {
    }
    public static void reportImageEvent(String p0, String p1, String p2, String p3, int p4, int p5, Bitmap p6, String p7, String p8, String p9) {
    }
    public static void reportPlayProgress(int p0, int p1) {
    }
    public static void reportWithCallback(boolean p0, Object p1, int p2) {
    }
}
