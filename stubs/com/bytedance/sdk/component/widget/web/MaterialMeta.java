// Stand-in for MaterialMeta of the ad SDK (package com.bytedance.sdk.component.widget.web), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.widget.web;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class MaterialMeta {
    private String type;
    public MaterialMeta() {
    }
    public static MaterialMeta create() {
        return null;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String type) {
        this.type = type;
    }
}
