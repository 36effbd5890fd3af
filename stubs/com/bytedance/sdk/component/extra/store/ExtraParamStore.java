// Stand-in for ExtraParamStore of the ad SDK (package com.bytedance.sdk.component.extra.store), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.extra.store;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class ExtraParamStore {
    public ExtraParamStore() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
