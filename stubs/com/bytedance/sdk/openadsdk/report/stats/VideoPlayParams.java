// Stand-in for VideoPlayParams of the ad SDK (package com.bytedance.sdk.openadsdk.report.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.report.stats;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.Map;
import org.json.JSONArray;

public class VideoPlayParams {
    public VideoPlayParams() {
    }
    public VideoPlayParams(long p0, String p1, int p2, VideoTask p3, AdSlotHolder p4) {
    }
    public com.bytedance.sdk.openadsdk.core.config.AdModel getAdModel() {
        return null;
    }
    public int getPlayMode() {
        return 0;
    }
    public String getSessionId() {
        return null;
    }
    public int getStartTime() {
        return 0;
    }
    public VideoTask getVideoTask() {
        return null;
    }
    public static class Builder extends PlayState {
        private long vVideoPosition;
        private long vTotalDuration;
        private JSONArray vStatusArray;
        private boolean vStartFlag;
        private int vSoundEnabled;
        private long vSeekPosition;
        private int vReportType;
        private long vPosition;
        private int vPlayerType;
        private long vPlayedDuration;
        private long vPlayDuration;
        private boolean vNativeAd;
        private int vMode;
        private boolean vIsStart;
        private boolean vFirstPlay;
        private Map vExtras;
        private int vErrorExtra;
        private int vErrorCode;
        private Object vEndState;
        private long vEndPosition;
        private long vDuration;
        private int vBufferPercent;
        private int vBufferCount;
        public Builder() {
        }
        public void setBufferCount(int p0) {
            this.vBufferCount = p0;
        }
        public void setBufferPercent(int p0) {
            this.vBufferPercent = p0;
        }
        public void setDuration(long p0) {
            this.vDuration = p0;
        }
        public void setEndPosition(long p0) {
            this.vEndPosition = p0;
        }
        public void setEndState(Object p0) {
            this.vEndState = p0;
        }
        public void setErrorCode(int p0) {
            this.vErrorCode = p0;
        }
        public void setErrorExtra(int p0) {
            this.vErrorExtra = p0;
        }
        public void setExtras(Map p0) {
            this.vExtras = p0;
        }
        public void setFirstPlay(boolean p0) {
            this.vFirstPlay = p0;
        }
        public void setIsStart(boolean p0) {
            this.vIsStart = p0;
        }
        public void setMode(int p0) {
            this.vMode = p0;
        }
        public void setNativeAd(boolean p0) {
            this.vNativeAd = p0;
        }
        public void setPlayDuration(long p0) {
            this.vPlayDuration = p0;
        }
        public void setPlayedDuration(long p0) {
            this.vPlayedDuration = p0;
        }
        public void setPlayerType(int p0) {
            this.vPlayerType = p0;
        }
        public void setPosition(long p0) {
            this.vPosition = p0;
        }
        public void setReportType(int p0) {
            this.vReportType = p0;
        }
        public void setSeekPosition(long p0) {
            this.vSeekPosition = p0;
        }
        public void setSoundEnabled(int p0) {
            this.vSoundEnabled = p0;
        }
        public void setStartFlag(boolean p0) {
            this.vStartFlag = p0;
        }
        public void setStatusArray(JSONArray p0) {
            this.vStatusArray = p0;
        }
        public void setTotalDuration(long p0) {
            this.vTotalDuration = p0;
        }
        public void setVideoPosition(long p0) {
            this.vVideoPosition = p0;
        }
        public int getBufferCount() {
            return vBufferCount;
        }
        public long getPlayDuration() {
            return vPlayDuration;
        }
        public boolean isFirstPlay() {
            return vFirstPlay;
        }
    }
    public static class PlayState {
        public PlayState() {
        }
        public int getBufferCount() {
            return 0;
        }
        public Object getErrorCode() {
            return null;
        }
        public String getErrorMessage() {
            return null;
        }
        public Object getExitType() {
            return null;
        }
        public int getPlayCount() {
            return 0;
        }
        public long getPlayDuration() {
            return 0;
        }
        public long getPlayPosition() {
            return 0;
        }
        public Object getPlayStatus() {
            return null;
        }
        public int getPlayType() {
            return 0;
        }
        public JSONArray getPlayedRanges() {
            return null;
        }
        public Object getStage() {
            return null;
        }
        public Object getStatusCode() {
            return null;
        }
        public Object getVideoLength() {
            return null;
        }
        public boolean isFirstPlay() {
            return false;
        }
        public boolean isPreloaded() {
            return false;
        }
        public boolean isSilent() {
            return false;
        }
    }
}
