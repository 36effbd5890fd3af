// Stand-in for ReportEvents of the ad SDK (package com.bytedance.pangle.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.report;

import org.json.JSONObject;

public class ReportEvents {
    public static Object ALIGN_EVENT;
    public static Object EVENT_INSTALL_FINISH;
    public static Object EVENT_INSTALL_START;
    public static Object Status;
    public ReportEvents() {
    }
    public static ReportEvents getInstance() {
        return null;
    }
    public static void report(Object p0, JSONObject p1, JSONObject p2, JSONObject p3) {
    }
}
