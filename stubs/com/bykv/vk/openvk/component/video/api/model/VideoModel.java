// Stand-in for VideoModel of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoModel {
    private String videoUrl;
    private String resolution;
    private double duration;
    private String coverUrl;
    public VideoModel() {
    }
    public Object getCoverUrl() {
        return coverUrl;
    }
    public long getDuration() {
        return (long) duration;
    }
    public Object getResolution() {
        return resolution;
    }
    public Object getVideoUrl() {
        return videoUrl;
    }
    public void setCoverUrl(String p0) {
        this.coverUrl = p0;
    }
    public void setDuration(double p0) {
        this.duration = p0;
    }
    public void setResolution(String p0) {
        this.resolution = p0;
    }
    public void setVideoUrl(String p0) {
        this.videoUrl = p0;
    }
}
