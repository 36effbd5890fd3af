// Stand-in for MediaBundle of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.ArrayList;
import java.util.List;

public class MediaBundle {
    private ArrayList vVideos;
    private ArrayList vImages;
    private String vId;
    public MediaBundle() {
    }
    public String getId() {
        return vId;
    }
    public List getImages() {
        return vImages;
    }
    public List getVideos() {
        return vVideos;
    }
    public void setId(String p0) {
        this.vId = p0;
    }
    public void setImages(ArrayList p0) {
        this.vImages = p0;
    }
    public void setVideos(ArrayList p0) {
        this.vVideos = p0;
    }
}
