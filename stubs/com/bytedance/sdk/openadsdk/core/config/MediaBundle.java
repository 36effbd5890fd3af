// Stand-in for MediaBundle of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.ArrayList;
import java.util.List;

public class MediaBundle {
    private ArrayList videos;
    private ArrayList images;
    private String id;
    public MediaBundle() {
    }
    public String getId() {
        return id;
    }
    public List getImages() {
        return images;
    }
    public List getVideos() {
        return videos;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setImages(ArrayList images) {
        this.images = images;
    }
    public void setVideos(ArrayList videos) {
        this.videos = videos;
    }
}
