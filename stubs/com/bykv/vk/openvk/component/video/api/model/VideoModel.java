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
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public void setDuration(double duration) {
        this.duration = duration;
    }
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
