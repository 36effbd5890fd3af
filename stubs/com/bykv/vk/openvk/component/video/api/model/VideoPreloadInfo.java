// Stand-in for VideoPreloadInfo of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import org.json.JSONObject;

public class VideoPreloadInfo {
    private String url;
    private int status;
    private String source;
    private double score;
    private long offset;
    private int loopCount;
    private long fileSize;
    private double duration;
    public VideoPreloadInfo() {
    }
    public double getDuration() {
        return duration;
    }
    public double getDurationSeconds() {
        return duration;
    }
    public long getFileSize() {
        return fileSize;
    }
    public int getLoopCount() {
        return loopCount;
    }
    public double getScore() {
        return score;
    }
    public String getSource() {
        return source;
    }
    public String getUrl() {
        return url;
    }
    public void setDuration(double duration) {
        this.duration = duration;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
    public void setOffset(long offset) {
        this.offset = offset;
    }
    public void setScore(double score) {
        this.score = score;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public JSONObject toJson() {
        return null;
    }
}
