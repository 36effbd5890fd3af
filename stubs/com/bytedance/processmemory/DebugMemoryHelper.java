// Stand-in for DebugMemoryHelper of the ad SDK (package com.bytedance.processmemory), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.processmemory;

public class DebugMemoryHelper {
    public DebugMemoryHelper() {
    }
    public static Object getTotalPrivateClean(Object p0) {
        return null;
    }
    public static Object getTotalSharedClean(Object p0) {
        return null;
    }
    public static int getTotalSwappablePss(Object p0) {
        return 0;
    }
}
