// Stand-in for VideoMaterial of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import org.json.JSONObject;

public class VideoMaterial {
    private int preloadMode;
    public int getPreloadMode() {
        return preloadMode;
    }
    public void setPreloadMode(int preloadMode) {
        this.preloadMode = preloadMode;
    }
    private String url;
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
        return url;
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
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }
    public void setCacheState(int cacheState) {
        this.cacheState = cacheState;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setDuration(double duration) {
        this.duration = duration;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    public void setOptionFlags(int optionFlags) {
        this.optionFlags = optionFlags;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setPlayType(int playType) {
        this.playType = playType;
    }
    public void setPreloadSize(int preloadSize) {
        this.preloadSize = preloadSize;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public void setScore(double score) {
        this.score = score;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public JSONObject toJson() {
        return null;
    }
    public int uv() {
        return 0;
    }
}
