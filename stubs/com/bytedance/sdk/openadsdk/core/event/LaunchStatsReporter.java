// Stand-in for LaunchStatsReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;

public class LaunchStatsReporter {
    public LaunchStatsReporter() {
    }
    public static LaunchStatsReporter.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
        public static void enqueueCallback(Object p0, String p1) {
        }
        public static ActivityTracker getActivityTracker() {
            return null;
        }
        public static Object getAppId() {
            return null;
        }
        public static Object getAppParam() {
            return null;
        }
        public static Object getChannel() {
            return null;
        }
        public static String getTag() {
            return null;
        }
        public static boolean isExtFlagEnabled() {
            return false;
        }
        public static boolean isSwitchOn() {
            return false;
        }
        public static void log(String p0, String p1, String p2) {
        }
        public static void post(Object p0) {
        }
        public static void prepare() {
        }
    }
}
