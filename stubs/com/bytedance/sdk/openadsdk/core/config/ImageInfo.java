// Stand-in for ImageInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.image.core.Request2;

public class ImageInfo {
    private int vWidth;
    private String vUrl;
    private int vHeight;
    public ImageInfo() {
    }
    public Object getHeight() {
        return null;
    }
    public Object getSize() {
        return null;
    }
    public VideoTask.VideoTaskType getType() {
        return null;
    }
    public Request2.Request2Url getUrl() {
        return null;
    }
    public Object getWidth() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
    public void setHeight(int p0) {
        this.vHeight = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public void setWidth(int p0) {
        this.vWidth = p0;
    }
}
