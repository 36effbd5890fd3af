// Stand-in for CardConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class CardConfig {
    public CardConfig() {
    }
    public Object getButtonText() {
        return null;
    }
    public Object getDescription() {
        return null;
    }
    public Object getDuration() {
        return null;
    }
    public Object getImageUrl() {
        return null;
    }
    public Object getStyle() {
        return null;
    }
    public Object getTitle() {
        return null;
    }
    public VideoTask.VideoTaskType getType() {
        return null;
    }
}
