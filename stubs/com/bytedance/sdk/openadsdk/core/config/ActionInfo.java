// Stand-in for ActionInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class ActionInfo {
    public ActionInfo() {
    }
    public VideoTask.VideoTaskType getType() {
        return null;
    }
    public Object getValue() {
        return null;
    }
}
