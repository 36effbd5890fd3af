// Stand-in for AdRuntime of the ad SDK (package com.bytedance.sdk.component.adexpress.runtime.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.runtime.core;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class AdRuntime {
    public AdRuntime() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
