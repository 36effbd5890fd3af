// Stand-in for ReflectionFinder of the ad SDK (package com.bytedance.pangle.reflect), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionFinder {
    public ReflectionFinder() {
    }
    public static Constructor findConstructor(Class p0, Class[] p1) {
        return null;
    }
    public static Field findField(Class p0, String p1) {
        return null;
    }
    public static Method findMethod(Class p0, String p1, Class[] p2) {
        return null;
    }
}
