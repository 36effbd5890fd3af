// Stand-in for LinkInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.image.core.Request2;

public class LinkInfo {
    public LinkInfo() {
    }
    public Object getFallbackUrl() {
        return null;
    }
    public VideoTask.VideoTaskType getType() {
        return null;
    }
    public Request2.Request2Url getUrl() {
        return null;
    }
}
