// Stand-in for FileHandler of the ad SDK (package com.bytedance.sdk.component.cache.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.event;

import android.content.Context;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class FileHandler {
    public FileHandler() {
    }
    public FileHandler(Context p0, RetryPolicy p1, SdkContext p2) {
    }
}
