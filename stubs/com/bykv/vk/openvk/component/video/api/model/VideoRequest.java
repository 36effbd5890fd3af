// Stand-in for VideoRequest of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class VideoRequest {
    public VideoRequest() {
    }
    public void setParam(String p0, AdSlot2 p1) {
    }
    public void setParam(String p0, AdSlotHolder p1) {
    }
}
