// Stand-in for TTILog of the ad SDK (package com.bytedance.sdk.openadsdk.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api;

public class TTILog {
    public TTILog() {
    }
    public static Object d(String p0, String p1) {
        return null;
    }
    public static Object e(String p0, String p1) {
        return null;
    }
    public static Object e(String p0, String p1, Throwable p2) {
        return null;
    }
    public static Object e(String p0, Throwable p1) {
        return null;
    }
    public static Object flush() {
        return null;
    }
    public static Object i(String p0, String p1) {
        return null;
    }
    public static Object v(String p0, String p1) {
        return null;
    }
    public static Object w(String p0, String p1) {
        return null;
    }
    public static Object w(String p0, String p1, Throwable p2) {
        return null;
    }
}
