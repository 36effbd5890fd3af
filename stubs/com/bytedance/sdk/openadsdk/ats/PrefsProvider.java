// Stand-in for PrefsProvider of the ad SDK (package com.bytedance.sdk.openadsdk.ats), which no registry serves:
// opens the app's own named preference store and names the file it is kept in.
package com.bytedance.sdk.openadsdk.ats;

import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.io.File;

public class PrefsProvider {
    public static PreferenceStore openStore(String name) {
        return SharedPrefsImpl.getInstance(name);
    }

    public static File getStoreFile(String name) {
        return new File(new File(SdkContext.getContext().getApplicationInfo().dataDir, "shared_prefs"), name + ".xml");
    }
}
