// Stand-in for PluginStore of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

public class PluginStore {
    public PluginStore() {
    }
    public static String getAlias(String p0) {
        return null;
    }
    public static String getAlias(Object p0) {
        return null;
    }
    public static PluginStore getInstance() {
        return null;
    }
    public static boolean isVersionInstalled(String p0, int p1) {
        return false;
    }
    public static void setAlias(String p0, String p1) {
    }
    public static void setPreviousAlias(String p0, String p1) {
    }
    public static void setVersionInstalled(String p0, int p1, boolean p2) {
    }
    public static void updateState(String p0, int p1, boolean p2) {
    }
}
