// Stand-in for ExpressionCallback of the ad SDK (package com.bytedance.adsdk.ugeno.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.interaction;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class ExpressionCallback {
    public ExpressionCallback() {
    }
    public SdkContext.SdkContextConfig getConfig() {
        return null;
    }
}
