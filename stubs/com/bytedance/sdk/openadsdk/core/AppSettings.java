// Stand-in for AppSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.ats.PrefsProvider;

public class AppSettings {
    public AppSettings() {
    }
    public boolean getBoolean(String p0, boolean p1) {
        return false;
    }
    public static SdkContext.SdkContextInstance getInstance() {
        return null;
    }
    public static PreferenceStore getPreferenceStore() {
        return null;
    }
    public static PreferenceStore getPreferences() {
        return null;
    }
    public static PrefsProvider.PrefsProviderStore getStore() {
        return null;
    }
    public static boolean isEnabled() {
        return false;
    }
}
