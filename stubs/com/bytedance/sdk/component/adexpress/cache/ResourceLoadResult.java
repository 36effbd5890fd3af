// Stand-in for ResourceLoadResult of the ad SDK (package com.bytedance.sdk.component.adexpress.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.cache;

import android.webkit.WebResourceResponse;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class ResourceLoadResult {
    private String type;
    private WebResourceResponse response;
    private int loadType;
    public ResourceLoadResult() {
    }
    public void getType() {
    }
    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
    public void setResponse(WebResourceResponse response) {
        this.response = response;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String type) {
        this.type = type;
    }
}
