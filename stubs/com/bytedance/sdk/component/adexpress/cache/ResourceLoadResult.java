// Stand-in for ResourceLoadResult of the ad SDK (package com.bytedance.sdk.component.adexpress.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.cache;

import android.webkit.WebResourceResponse;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class ResourceLoadResult {
    private String vType;
    private WebResourceResponse response;
    private int loadType;
    public ResourceLoadResult() {
    }
    public void getType() {
    }
    public void setLoadType(int p0) {
        this.loadType = p0;
    }
    public void setResponse(WebResourceResponse p0) {
        this.response = p0;
    }
    public void setType(int p0) {
    }
    public void setType(VideoTask.VideoTaskType p0) {
    }
    public void setType(String p0) {
        this.vType = p0;
    }
}
