// Stand-in for Bridge of the ad SDK (package com.bytedance.sdk.openadsdk.bridge2), which no registry serves: a table of
// methods called by number on a target.
package com.bytedance.sdk.openadsdk.bridge2;

import java.lang.reflect.Method;

public interface Bridge {
    <T> T call(int method, Object... args);
    void registerMethod(int method, Method m);
    void setTarget(Object target);
    default void bindTarget(Object target) {
        setTarget(target);
    }
}
