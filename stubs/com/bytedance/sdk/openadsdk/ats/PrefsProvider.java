// Stand-in for PrefsProvider of the ad SDK (package com.bytedance.sdk.openadsdk.ats), which no registry serves: opens a named preference store.
package com.bytedance.sdk.openadsdk.ats;

import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;

public class PrefsProvider {
    public static PreferenceStore openStore(String p0) {
        return SharedPrefsImpl.getInstance(p0);
    }
    public static java.io.File getStoreFile(String p0) {
        return null;
    }
}
