// Stand-in for ExpressionRegistry of the ad SDK (package com.bytedance.adsdk.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class ExpressionRegistry {
    public ExpressionRegistry() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
