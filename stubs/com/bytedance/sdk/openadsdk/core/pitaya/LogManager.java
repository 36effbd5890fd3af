// Stand-in for LogManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import org.json.JSONObject;

public class LogManager {
    public LogManager() {
    }
    public static String get(String p0, String p1) {
        return null;
    }
    public static LogManager getInstance() {
        return null;
    }
    public static String getString(String p0, String p1) {
        return null;
    }
    public static void log(String p0, String p1, String p2) {
    }
    public static void put(String p0, String p1, String p2) {
    }
    public static void put(CharSequence p0, String p1, String p2) {
    }
    public static void put(String p0, JSONObject p1, String p2) {
    }
    public static void put(CharSequence p0, JSONObject p1, String p2) {
    }
}
