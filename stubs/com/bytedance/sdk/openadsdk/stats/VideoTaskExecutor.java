// Stand-in for VideoTaskExecutor of the ad SDK (package com.bytedance.sdk.openadsdk.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class VideoTaskExecutor {
    public VideoTaskExecutor() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
