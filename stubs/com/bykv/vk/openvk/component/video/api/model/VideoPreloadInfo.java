// Stand-in for VideoPreloadInfo of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import org.json.JSONObject;

public class VideoPreloadInfo {
    private String vUrl;
    private int vStatus;
    private String vSource;
    private double vScore;
    private long vOffset;
    private int vLoopCount;
    private long vFileSize;
    private double vDuration;
    public VideoPreloadInfo() {
    }
    public double getDuration() {
        return vDuration;
    }
    public double getDurationSeconds() {
        return vDuration;
    }
    public long getFileSize() {
        return vFileSize;
    }
    public int getLoopCount() {
        return vLoopCount;
    }
    public double getScore() {
        return vScore;
    }
    public String getSource() {
        return vSource;
    }
    public String getUrl() {
        return vUrl;
    }
    public void setDuration(double p0) {
        this.vDuration = p0;
    }
    public void setFileSize(long p0) {
        this.vFileSize = p0;
    }
    public void setLoopCount(int p0) {
        this.vLoopCount = p0;
    }
    public void setOffset(long p0) {
        this.vOffset = p0;
    }
    public void setScore(double p0) {
        this.vScore = p0;
    }
    public void setSource(String p0) {
        this.vSource = p0;
    }
    public void setStatus(int p0) {
        this.vStatus = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public JSONObject toJson() {
        return null;
    }
}
