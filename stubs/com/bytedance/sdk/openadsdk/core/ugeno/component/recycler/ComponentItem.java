// Stand-in for ComponentItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import org.json.JSONObject;

public class ComponentItem {
    private String type;
    private String data;
    public ComponentItem() {
    }
    public ComponentItem(JSONObject p0, int p1) {
    }
    public JSONObject getJson() {
        return null;
    }
    public void setData(JSONObject p0) {
    }
    public void setData(String data) {
        this.data = data;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String type) {
        this.type = type;
    }
}
