// Stand-in for v of the ad SDK (package com.bytedance.sdk.openadsdk.core.fb), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fb;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public interface v {
    default void vf(String p0, String p1) {
    }
    default void vf(VideoTask.VideoTaskQ p0, String p1) {
    }
}
