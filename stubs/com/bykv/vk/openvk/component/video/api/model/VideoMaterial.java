// Stand-in for VideoMaterial of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import org.json.JSONObject;

public class VideoMaterial {
    private int vPreloadMode;
    public int getPreloadMode() {
        return vPreloadMode;
    }
    public void setPreloadMode(int p0) {
        this.vPreloadMode = p0;
    }
    private String vUrl;
    private int vTotalSize;
    private String vSource;
    private double vScore;
    private int vProgress;
    private int vPreloadSize;
    private int vPlayType;
    private String vPath;
    private int vOptionFlags;
    private long vFileSize;
    private String vFileName;
    private double vDuration;
    private String vDescription;
    private int vCacheState;
    private int vCacheMode;
    private String vCacheKey;
    private float vAspectRatio;
    public VideoMaterial() {
    }
    public float getAspectRatio() {
        return vAspectRatio;
    }
    public int getBitrate() {
        return 0;
    }
    public String getCacheKey() {
        return vCacheKey;
    }
    public int getCacheState() {
        return vCacheState;
    }
    public String getDescription() {
        return vDescription;
    }
    public int[] getDimensions() {
        return null;
    }
    public int getDuration() {
        return 0;
    }
    public Object getEncodeType() {
        return null;
    }
    public String getFileHash() {
        return null;
    }
    public long getFileSize() {
        return vFileSize;
    }
    public Object getFormat() {
        return null;
    }
    public Object getHeight() {
        return null;
    }
    public int getMinCacheSize() {
        return 0;
    }
    public int getOptionFlags() {
        return vOptionFlags;
    }
    public String getPath() {
        return vPath;
    }
    public int getPlayType() {
        return vPlayType;
    }
    public double getPlayableTime() {
        return 0;
    }
    public int getPreloadSize() {
        return vPreloadSize;
    }
    public int getProgress() {
        return vProgress;
    }
    public String getResolution() {
        return null;
    }
    public double getScore() {
        return vScore;
    }
    public Object getSize() {
        return null;
    }
    public String getSource() {
        return vSource;
    }
    public int getTotalSize() {
        return vTotalSize;
    }
    public String getUrl() {
        return vUrl;
    }
    public static int[] getVideoSize() {
        return null;
    }
    public String getVideoUrl() {
        return null;
    }
    public Object getWidth() {
        return null;
    }
    public boolean isLoaded() {
        return false;
    }
    public void setAspectRatio(float p0) {
        this.vAspectRatio = p0;
    }
    public void setCacheKey(String p0) {
        this.vCacheKey = p0;
    }
    public void setCacheMode(int p0) {
        this.vCacheMode = p0;
    }
    public void setCacheState(int p0) {
        this.vCacheState = p0;
    }
    public void setDescription(String p0) {
        this.vDescription = p0;
    }
    public void setDuration(double p0) {
        this.vDuration = p0;
    }
    public void setFileName(String p0) {
        this.vFileName = p0;
    }
    public void setFileSize(long p0) {
        this.vFileSize = p0;
    }
    public void setOptionFlags(int p0) {
        this.vOptionFlags = p0;
    }
    public void setPath(String p0) {
        this.vPath = p0;
    }
    public void setPlayType(int p0) {
        this.vPlayType = p0;
    }
    public void setPreloadSize(int p0) {
        this.vPreloadSize = p0;
    }
    public void setProgress(int p0) {
        this.vProgress = p0;
    }
    public void setScore(double p0) {
        this.vScore = p0;
    }
    public void setSource(String p0) {
        this.vSource = p0;
    }
    public void setTotalSize(int p0) {
        this.vTotalSize = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public JSONObject toJson() {
        return null;
    }
    public int uv() {
        return 0;
    }
}
