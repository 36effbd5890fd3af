// Stand-in for VideoPreloadInfo of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import org.json.JSONObject;

public class VideoPreloadInfo {
    private String vUrl;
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
        return vUrl;
    }
    public void setDuration(double p0) {
        this.duration = p0;
    }
    public void setFileSize(long p0) {
        this.fileSize = p0;
    }
    public void setLoopCount(int p0) {
        this.loopCount = p0;
    }
    public void setOffset(long p0) {
        this.offset = p0;
    }
    public void setScore(double p0) {
        this.score = p0;
    }
    public void setSource(String p0) {
        this.source = p0;
    }
    public void setStatus(int p0) {
        this.status = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public JSONObject toJson() {
        return null;
    }
}
