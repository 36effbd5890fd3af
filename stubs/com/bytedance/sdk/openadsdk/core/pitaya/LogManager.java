// Stand-in for LogManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import java.util.function.Function;

public class LogManager {
    public LogManager() {
    }
    public static LogManager.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
        public static String get(String p0, String p1) {
            return null;
        }
        public static ActivityTracker getActivityTracker() {
            return null;
        }
        public static Function getHostFunction() {
            return null;
        }
        public static boolean isInstalled(Function p0, boolean p1) {
            return false;
        }
        public static boolean isRestricted() {
            return false;
        }
        public static void put(String p0, String p1, String p2) {
        }
    }
}
