// Stand-in for PluginReporter of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.plugin;

public class PluginReporter {
    public PluginReporter() {
    }
    public static void report(Object p0, Object p1, String p2, int p3, int p4, Object p5) {
    }
    public static void report(Object p0, Object p1, String p2, int p3, int p4, String p5) {
    }
    public static void report(Object p0, Object p1, String p2, int p3, long p4, String p5) {
    }
}
