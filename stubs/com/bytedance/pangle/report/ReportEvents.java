// Stand-in for ReportEvents of the ad SDK (package com.bytedance.pangle.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.report;

import org.json.JSONObject;

public class ReportEvents {
    public static Object ALIGN_EVENT;
    public static Object EVENT_INSTALL_FINISH;
    public static Object EVENT_INSTALL_START;
    public ReportEvents() {
    }
    public static ReportEvents getInstance() {
        return null;
    }
    public static void report(Object p0, JSONObject p1, JSONObject p2, JSONObject p3) {
    }
    public static class Status {
        public static int FIRST_FAILURE;
        public static int FIRST_SUCCESS;
        public static Object INSTALL_FAILED;
        public static Object INSTALL_START;
        public static Object INSTALL_SUCCESS;
        public static int SECOND_FAILURE;
        public static int SECOND_SUCCESS;
        public Status() {
        }
    }
}
