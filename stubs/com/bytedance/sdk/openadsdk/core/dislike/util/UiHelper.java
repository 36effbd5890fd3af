// Stand-in for UiHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.util;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class UiHelper {
    public UiHelper() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
