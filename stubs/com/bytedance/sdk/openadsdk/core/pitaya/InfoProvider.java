// Stand-in for InfoProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

public interface InfoProvider {
    default String getName() {
        return null;
    }
    default String getStoreName() {
        return null;
    }
    String getValue(String p0);
    default void putValue(String p0, String p1) {
    }
    default void setValue(String p0, String p1) {
    }
}
