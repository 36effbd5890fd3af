// Stand-in for VideoTask of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class VideoTask {
    private int writeTimeout;
    private int width;
    private Object videoId;
    private Object url;
    private long startPosition;
    private boolean specialType;
    private Object requestConfig;
    private int readTimeout;
    private int priority;
    private boolean preloadMode;
    private boolean muted;
    private int height;
    private String dir;
    private int connectTimeout;
    private int cached;
    private int cacheHit;
    public VideoTask() {
    }
    public VideoTask(String p0, VideoMaterial p1, VideoMaterial p2, int p3, int p4) {
    }
    public int b() {
        return 0;
    }
    public Object ei() {
        return null;
    }
    public boolean fc() {
        return false;
    }
    public int getAutoPlay() {
        return 0;
    }
    public int getCacheDir() {
        return 0;
    }
    public int getCacheSize() {
        return 0;
    }
    public int getCacheState() {
        return 0;
    }
    public Object getCustomSize() {
        return null;
    }
    public long getDefaultSize() {
        return 0;
    }
    public String getDir() {
        return dir;
    }
    public long getDuration() {
        return 0;
    }
    public Object getExtra(String p0) {
        return null;
    }
    public String getFileName() {
        return null;
    }
    public String getFilePath() {
        return null;
    }
    public int getFileSize() {
        return 0;
    }
    public long getId() {
        return 0;
    }
    public JSONObject getInfo() {
        return null;
    }
    public String getKey() {
        return null;
    }
    public int getLoadType() {
        return 0;
    }
    public VideoMaterial getMaterial() {
        return null;
    }
    public int getPlayerType() {
        return 0;
    }
    public int getPreloadSize() {
        return 0;
    }
    public VideoMaterial getPrimaryMaterial() {
        return null;
    }
    public JSONObject getReportJson() {
        return null;
    }
    public int getRequiredSize() {
        return 0;
    }
    public VideoMaterial getSecondaryMaterial() {
        return null;
    }
    public long getTotalSize() {
        return 0;
    }
    public int getType() {
        return 0;
    }
    public String getUrl() {
        return null;
    }
    public VideoMaterial getVideoMaterial() {
        return null;
    }
    public boolean isCacheAll() {
        return false;
    }
    public boolean isCustomSize() {
        return false;
    }
    public boolean isFullPreload() {
        return false;
    }
    public Object isPreloadFlag() {
        return null;
    }
    public boolean isSecondary() {
        return false;
    }
    public void putExtra(String p0, Integer p1) {
    }
    public void putExtra(String p0, AdSlotHolder p1) {
    }
    public void putExtra(String p0, Map p1) {
    }
    public String q() {
        return getUrl();
    }
    public void qv(int p0) {
    }
    public void qv(String p0) {
    }
    public void setCacheHit(int cacheHit) {
        this.cacheHit = cacheHit;
    }
    public void setCached(int cached) {
        this.cached = cached;
    }
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
    public void setDir(String dir) {
        this.dir = dir;
    }
    public void setExtra(String p0, AdSlotHolder p1) {
    }
    public void setParam(String p0, Object p1) {
        setExtra(p0, p1);
    }
    public void setExtra(String p0, Object p1) {
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setMuted(boolean muted) {
        this.muted = muted;
    }
    public void setPreloadMode(boolean preloadMode) {
        this.preloadMode = preloadMode;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
    public void setRequestConfig(Object requestConfig) {
        this.requestConfig = requestConfig;
    }
    public void setSpecialType(boolean specialType) {
        this.specialType = specialType;
    }
    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }
    public void setUrl(Object url) {
        this.url = url;
    }
    public void setVideoId(Object videoId) {
        this.videoId = videoId;
    }
    public void setWidth(int width) {
        this.width = width;
    }
    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }
    public boolean uv() {
        return false;
    }
    public Object v() {
        return null;
    }
    public int xg() {
        return 0;
    }
    public VideoMaterial yq() {
        return null;
    }
    public static class VideoTaskFc {
        public VideoTaskFc() {
        }
        public List s(Context p0) {
            return null;
        }
        public static void vf(Object p0) {
        }
    }
    public static class VideoTaskInfo {
        public VideoTaskInfo() {
        }
    }
    public static class VideoTaskKey {
        public VideoTaskKey() {
        }
        public String[] split(String p0) {
            return null;
        }
    }
    public static class VideoTaskQ {
        public VideoTaskQ() {
        }
        public boolean startsWith(String p0) {
            return false;
        }
    }
    public static class VideoTaskType {
        public VideoTaskType() {
        }
        public boolean contains(String p0) {
            return false;
        }
    }
}
