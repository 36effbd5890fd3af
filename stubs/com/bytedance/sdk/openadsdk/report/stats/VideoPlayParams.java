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
        public void setBufferCount(int bufferCount) {
            this.vBufferCount = bufferCount;
        }
        public void setBufferPercent(int bufferPercent) {
            this.vBufferPercent = bufferPercent;
        }
        public void setDuration(long duration) {
            this.vDuration = duration;
        }
        public void setEndPosition(long endPosition) {
            this.vEndPosition = endPosition;
        }
        public void setEndState(Object endState) {
            this.vEndState = endState;
        }
        public void setErrorCode(int errorCode) {
            this.vErrorCode = errorCode;
        }
        public void setErrorExtra(int errorExtra) {
            this.vErrorExtra = errorExtra;
        }
        public void setExtras(Map extras) {
            this.vExtras = extras;
        }
        public void setFirstPlay(boolean firstPlay) {
            this.vFirstPlay = firstPlay;
        }
        public void setIsStart(boolean isStart) {
            this.vIsStart = isStart;
        }
        public void setMode(int mode) {
            this.vMode = mode;
        }
        public void setNativeAd(boolean nativeAd) {
            this.vNativeAd = nativeAd;
        }
        public void setPlayDuration(long playDuration) {
            this.vPlayDuration = playDuration;
        }
        public void setPlayedDuration(long playedDuration) {
            this.vPlayedDuration = playedDuration;
        }
        public void setPlayerType(int playerType) {
            this.vPlayerType = playerType;
        }
        public void setPosition(long position) {
            this.vPosition = position;
        }
        public void setReportType(int reportType) {
            this.vReportType = reportType;
        }
        public void setSeekPosition(long seekPosition) {
            this.vSeekPosition = seekPosition;
        }
        public void setSoundEnabled(int soundEnabled) {
            this.vSoundEnabled = soundEnabled;
        }
        public void setStartFlag(boolean startFlag) {
            this.vStartFlag = startFlag;
        }
        public void setStatusArray(JSONArray statusArray) {
            this.vStatusArray = statusArray;
        }
        public void setTotalDuration(long totalDuration) {
            this.vTotalDuration = totalDuration;
        }
        public void setVideoPosition(long videoPosition) {
            this.vVideoPosition = videoPosition;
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
