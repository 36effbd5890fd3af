// Stand-in for SharedStore of the ad SDK (package com.bytedance.sdk.openadsdk.core.util), which no registry serves:
// hands out the SDK's named preference stores.
package com.bytedance.sdk.openadsdk.core.util;

import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;

public class SharedStore {
    public static PreferenceStore get(String name) {
        return SharedPrefsImpl.getInstance(name);
    }
}
