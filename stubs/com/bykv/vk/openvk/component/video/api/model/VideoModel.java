// Stand-in for VideoModel of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoModel {
    private String vVideoUrl;
    private String vResolution;
    private double vDuration;
    private String vCoverUrl;
    public VideoModel() {
    }
    public Object getCoverUrl() {
        return vCoverUrl;
    }
    public long getDuration() {
        return (long) vDuration;
    }
    public Object getResolution() {
        return vResolution;
    }
    public Object getVideoUrl() {
        return vVideoUrl;
    }
    public void setCoverUrl(String p0) {
        this.vCoverUrl = p0;
    }
    public void setDuration(double p0) {
        this.vDuration = p0;
    }
    public void setResolution(String p0) {
        this.vResolution = p0;
    }
    public void setVideoUrl(String p0) {
        this.vVideoUrl = p0;
    }
}
