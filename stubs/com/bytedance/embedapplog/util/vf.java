// Stand-in for vf of the ad SDK (package com.bytedance.embedapplog.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.embedapplog.util;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

public interface vf {
    public static class vf_2 {
        public vf_2() {
        }
        public static AdStateManager.AdStateManagerVf vf(String p0) {
            return null;
        }
        public static AdStateManager.AdStateManagerVf vf(VideoTask.VideoTaskQ p0) {
            return null;
        }
    }
}
