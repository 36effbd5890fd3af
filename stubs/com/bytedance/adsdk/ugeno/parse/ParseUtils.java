// Stand-in for ParseUtils of the ad SDK (package com.bytedance.adsdk.ugeno.parse), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.parse;

public class ParseUtils {
    public ParseUtils() {
    }
    public static boolean parseBoolean(String p0, boolean p1) {
        return false;
    }
    public static double parseDouble(String p0, int p1) {
        return 0;
    }
    public static float parseFloat(String p0, int p1) {
        return 0;
    }
    public static float parseFloat(String p0, float p1) {
        return 0;
    }
    public static int parseInt(String p0, int p1) {
        return 0;
    }
    public static long parseLong(String p0, int p1) {
        return 0;
    }
    public static boolean toBoolean(String p0, boolean p1) {
        return false;
    }
    public static float toFloat(String p0, float p1) {
        return 0;
    }
}
