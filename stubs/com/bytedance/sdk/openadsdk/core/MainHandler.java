// Stand-in for MainHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.RenderTask;

public class MainHandler {
    public static int appStartTime;
    public static MainHandler.MainHandlerForegroundFlag foregroundFlag;
    public static Object nativeLibAvailable;
    public static boolean settingsLoaded;
    public MainHandler() {
    }
    private static volatile android.os.Handler mainHandler;
    public static android.os.Handler getHandler() {
        if (mainHandler == null) {
            synchronized (MainHandler.class) {
                if (mainHandler == null) {
                    mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
    public static void onSettingsFailed() {
    }
    public static void onSettingsLoaded() {
    }
    public static void post(Object p0) {
    }
    public static void post(Runnable p0) {
    }
    public static void post(RenderTask p0) {
    }
    public static void postDelayed(Object p0, boolean p1) {
    }
    public static void postDelayed(Object p0, long p1) {
    }
    public static class MainHandlerForegroundFlag {
        public MainHandlerForegroundFlag() {
        }
        public boolean get() {
            return false;
        }
    }
}
