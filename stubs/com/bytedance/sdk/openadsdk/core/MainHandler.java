// Stand-in for MainHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class MainHandler {
    public static int appStartTime;
    public static MainHandler.ForegroundFlag foregroundFlag;
    public static Object nativeLibAvailable;
    public static boolean settingsLoaded;
    public MainHandler() {
    }
    public static MainHandler.Handler getHandler() {
        return null;
    }
    public static void onSettingsFailed() {
    }
    public static void onSettingsLoaded() {
    }
    public static void post(Object p0) {
    }
    public static void post(Runnable p0) {
    }
    public static void postDelayed(Object p0, boolean p1) {
    }
    public static void postDelayed(Object p0, long p1) {
    }
    public static class ForegroundFlag {
        public ForegroundFlag() {
        }
        public boolean get() {
            return false;
        }
    }
    public static class Handler {
        public Handler() {
        }
        public static void post(Object p0) {
        }
        public static void postDelayed(Object p0, int p1) {
        }
        public static void postDelayed(Runnable p0, long p1) {
        }
        public static void postDelayed(Object p0, long p1) {
        }
        public static void postDelayed(Runnable p0, int p1) {
        }
        public static void removeCallbacks(Runnable p0) {
        }
    }
}
