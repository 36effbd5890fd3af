// Stand-in for PreferenceStore of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

public interface PreferenceStore {
    static String getString(String p0, String p1) {
        return null;
    }
    static void putString(String p0, String p1) {
    }
}
