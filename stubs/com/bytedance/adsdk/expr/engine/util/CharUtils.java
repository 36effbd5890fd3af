// Stand-in for CharUtils of the ad SDK (package com.bytedance.adsdk.expr.engine.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.expr.engine.util;

public class CharUtils {
    public CharUtils() {
    }
    public static boolean isDigit(boolean p0) {
        return false;
    }
    public static boolean isDigit(char p0) {
        return false;
    }
    public static boolean isDigit(Object p0) {
        return false;
    }
    public static boolean isOperatorChar(boolean p0) {
        return false;
    }
    public static boolean isOperatorChar(char p0) {
        return false;
    }
}
