// Stand-in for TaskScheduler of the ad SDK (package com.bytedance.vf.core.info), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.core.info;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class TaskScheduler {
    public TaskScheduler() {
    }
    public static SdkContext.SdkContextInstance getInstance() {
        return null;
    }
}
