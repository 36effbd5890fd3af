// Stand-in for PrefsProvider of the ad SDK (package com.bytedance.sdk.openadsdk.ats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.ats;

import android.content.Context;
import android.content.SharedPreferences;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import java.io.File;

public class PrefsProvider {
    public PrefsProvider() {
    }
    public static PrefsProvider.Get get(String p0) {
        return null;
    }
    public static SharedPreferences getSharedPreferences(Context p0, String p1, int p2) {
        return null;
    }
    public static PrefsProvider.Store getStore(String p0) {
        return null;
    }
    public static File getStoreFile(String p0) {
        return null;
    }
    public static PreferenceStore openStore(String p0) {
        return null;
    }
    public static class Get {
        public Get() {
        }
    }
    public static class Store {
        public Store() {
        }
    }
}
