// Stand-in for PreloadRequest of the ad SDK (package com.bytedance.sdk.openadsdk.core.prefetch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.prefetch;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class PreloadRequest {
    private String vUrl;
    private String vType;
    private String slotId;
    private Object eventName;
    private Object creativeId;
    public PreloadRequest() {
    }
    public PreloadRequest(boolean p0) {
    }
    public void setCreativeId(Object p0) {
        this.creativeId = p0;
    }
    public void setEventName(Object p0) {
        this.eventName = p0;
    }
    public void setSlotId(String p0) {
        this.slotId = p0;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String p0) {
        this.vType = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
}
