// Stand-in for Bridge of the ad SDK (package com.bytedance.sdk.openadsdk.bridge2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge2;

import java.lang.reflect.Method;
import java.util.Map;

public interface Bridge {
    default void bindTarget(Object p0) {
    }
    default Map call(int p0, Object[] p1) {
        return null;
    }
    default Map call(int p0, String p1) {
        return null;
    }
    default Map call(int p0, Map p1) {
        return null;
    }
    void registerMethod(int p0, Method p1);
    void setTarget(Object p0);
}
