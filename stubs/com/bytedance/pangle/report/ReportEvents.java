// Stand-in for ReportEvents of the ad SDK (package com.bytedance.pangle.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.report;

public class ReportEvents {
    public static Object ALIGN_EVENT;
    public static Object EVENT_INSTALL_FINISH;
    public static Object EVENT_INSTALL_START;
    public static ReportEvents.Status Status;
    public ReportEvents() {
    }
    public static ReportEvents.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
    public static class Status {
        public Object FIRST_FAILURE;
        public Object FIRST_SUCCESS;
        public Object INSTALL_FAILED;
        public Object INSTALL_START;
        public Object INSTALL_SUCCESS;
        public Object SECOND_FAILURE;
        public Object SECOND_SUCCESS;
        public Status() {
        }
    }
}
