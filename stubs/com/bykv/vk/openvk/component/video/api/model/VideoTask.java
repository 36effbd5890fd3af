// Stand-in for VideoTask of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class VideoTask {
    private int vWriteTimeout;
    private int vWidth;
    private Object vVideoId;
    private Object vUrl;
    private long vStartPosition;
    private boolean vSpecialType;
    private Object vRequestConfig;
    private int vReadTimeout;
    private int vPriority;
    private boolean vPreloadMode;
    private boolean vMuted;
    private int vHeight;
    private String vDir;
    private int vConnectTimeout;
    private int vCached;
    private int vCacheHit;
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
        return vDir;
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
    public void setCacheHit(int p0) {
        this.vCacheHit = p0;
    }
    public void setCached(int p0) {
        this.vCached = p0;
    }
    public void setConnectTimeout(int p0) {
        this.vConnectTimeout = p0;
    }
    public void setDir(String p0) {
        this.vDir = p0;
    }
    public void setExtra(String p0, AdSlotHolder p1) {
    }
    public void setParam(String p0, Object p1) {
        setExtra(p0, p1);
    }
    public void setExtra(String p0, Object p1) {
    }
    public void setHeight(int p0) {
        this.vHeight = p0;
    }
    public void setMuted(boolean p0) {
        this.vMuted = p0;
    }
    public void setPreloadMode(boolean p0) {
        this.vPreloadMode = p0;
    }
    public void setPriority(int p0) {
        this.vPriority = p0;
    }
    public void setReadTimeout(int p0) {
        this.vReadTimeout = p0;
    }
    public void setRequestConfig(Object p0) {
        this.vRequestConfig = p0;
    }
    public void setSpecialType(boolean p0) {
        this.vSpecialType = p0;
    }
    public void setStartPosition(long p0) {
        this.vStartPosition = p0;
    }
    public void setUrl(Object p0) {
        this.vUrl = p0;
    }
    public void setVideoId(Object p0) {
        this.vVideoId = p0;
    }
    public void setWidth(int p0) {
        this.vWidth = p0;
    }
    public void setWriteTimeout(int p0) {
        this.vWriteTimeout = p0;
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
