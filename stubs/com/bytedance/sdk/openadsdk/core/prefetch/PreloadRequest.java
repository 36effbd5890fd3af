// Stand-in for PreloadRequest of the ad SDK (package com.bytedance.sdk.openadsdk.core.prefetch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.prefetch;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class PreloadRequest {
    private String url;
    private String type;
    private String slotId;
    private Object eventName;
    private Object creativeId;
    public PreloadRequest() {
    }
    public PreloadRequest(boolean p0) {
    }
    public void setCreativeId(Object creativeId) {
        this.creativeId = creativeId;
    }
    public void setEventName(Object eventName) {
        this.eventName = eventName;
    }
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
