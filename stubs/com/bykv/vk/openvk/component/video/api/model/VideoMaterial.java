// Stand-in for VideoMaterial of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import org.json.JSONObject;

public class VideoMaterial {
    private int preloadMode;
    public int getPreloadMode() {
        return preloadMode;
    }
    public void setPreloadMode(int p0) {
        this.preloadMode = p0;
    }
    private String vUrl;
    private int totalSize;
    private String source;
    private double score;
    private int progress;
    private int preloadSize;
    private int playType;
    private String path;
    private int optionFlags;
    private long fileSize;
    private String fileName;
    private double duration;
    private String description;
    private int cacheState;
    private int cacheMode;
    private String cacheKey;
    private float aspectRatio;
    public VideoMaterial() {
    }
    public float getAspectRatio() {
        return aspectRatio;
    }
    public int getBitrate() {
        return 0;
    }
    public String getCacheKey() {
        return cacheKey;
    }
    public int getCacheState() {
        return cacheState;
    }
    public String getDescription() {
        return description;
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
        return fileSize;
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
        return optionFlags;
    }
    public String getPath() {
        return path;
    }
    public int getPlayType() {
        return playType;
    }
    public double getPlayableTime() {
        return 0;
    }
    public int getPreloadSize() {
        return preloadSize;
    }
    public int getProgress() {
        return progress;
    }
    public String getResolution() {
        return null;
    }
    public double getScore() {
        return score;
    }
    public Object getSize() {
        return null;
    }
    public String getSource() {
        return source;
    }
    public int getTotalSize() {
        return totalSize;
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
        this.aspectRatio = p0;
    }
    public void setCacheKey(String p0) {
        this.cacheKey = p0;
    }
    public void setCacheMode(int p0) {
        this.cacheMode = p0;
    }
    public void setCacheState(int p0) {
        this.cacheState = p0;
    }
    public void setDescription(String p0) {
        this.description = p0;
    }
    public void setDuration(double p0) {
        this.duration = p0;
    }
    public void setFileName(String p0) {
        this.fileName = p0;
    }
    public void setFileSize(long p0) {
        this.fileSize = p0;
    }
    public void setOptionFlags(int p0) {
        this.optionFlags = p0;
    }
    public void setPath(String p0) {
        this.path = p0;
    }
    public void setPlayType(int p0) {
        this.playType = p0;
    }
    public void setPreloadSize(int p0) {
        this.preloadSize = p0;
    }
    public void setProgress(int p0) {
        this.progress = p0;
    }
    public void setScore(double p0) {
        this.score = p0;
    }
    public void setSource(String p0) {
        this.source = p0;
    }
    public void setTotalSize(int p0) {
        this.totalSize = p0;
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
