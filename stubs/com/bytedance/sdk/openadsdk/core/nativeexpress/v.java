// Stand-in for v of the ad SDK (package com.bytedance.sdk.openadsdk.core.nativeexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

public interface v {
    static AdStateManager.AdStateManagerVf vf(String p0) {
        return null;
    }
    static AdStateManager.AdStateManagerVf vf(VideoTask.VideoTaskQ p0) {
        return null;
    }
}
