// Stand-in for MethodUtils of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

public class MethodUtils {
    public MethodUtils() {
    }
    public static void invokeStaticMethod(Class p0, String p1) {
    }
}
