// Stand-in for ServiceBundle of the ad SDK (package com.bytedance.sdk.component.ei.session), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.session;

import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public interface ServiceBundle {
    static SdkContext getSdkContext() {
        return null;
    }
    static Cipher2 getSessionConfig() {
        return null;
    }
}
