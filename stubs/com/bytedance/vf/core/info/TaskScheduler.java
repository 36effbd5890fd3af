// Stand-in for TaskScheduler of the ad SDK (package com.bytedance.vf.core.info), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.core.info;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class TaskScheduler {
    public TaskScheduler() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
