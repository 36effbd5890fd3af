// Stand-in for NetworkUtils of the ad SDK (package com.bytedance.sdk.openadsdk.playback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.playback;

import com.bytedance.sdk.component.thread.DelayedTask;

public class NetworkUtils {
    public NetworkUtils() {
    }
    public static void execute(Object p0) {
    }
    public static void execute(Runnable p0) {
    }
    public static void execute(DelayedTask p0) {
    }
    public static boolean isAsyncEnabled() {
        return false;
    }
    public static boolean isAvailable() {
        return false;
    }
    public static void post(Object p0) {
    }
    public static void runAsync(Object p0) {
    }
    public static void runDeferred(Object p0) {
    }
    public static void runOnUiThread(Object p0) {
    }
    public static boolean shouldDefer() {
        return false;
    }
    public static boolean shouldRunAsync() {
        return false;
    }
    public static void submit(Object p0) {
    }
}
