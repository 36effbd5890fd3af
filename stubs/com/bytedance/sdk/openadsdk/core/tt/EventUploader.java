// Stand-in for EventUploader of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.tt;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class EventUploader {
    public EventUploader() {
    }
    public static SdkContext.SdkContextConfig getConfig() {
        return null;
    }
}
