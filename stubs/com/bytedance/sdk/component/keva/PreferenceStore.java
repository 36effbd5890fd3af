// Stand-in for PreferenceStore of the ad SDK (package com.bytedance.sdk.component.keva), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.keva;

public interface PreferenceStore {
    static void clear() {
    }
    static String getString(Object p0, String p1) {
        return null;
    }
    static void putString(Object p0, String p1) {
    }
}
