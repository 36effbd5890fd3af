// Stand-in for VideoPlayParams of the ad SDK (package com.bytedance.sdk.openadsdk.report.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.report.stats;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.Map;
import org.json.JSONArray;

/**
 * Constructors ignore their arguments, and every getter of the outer class returns null or 0;
 * PlayState likewise reports 0, null or false for each value.
 */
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
    /**
     * Setters store every value, but only getBufferCount, getPlayDuration and isFirstPlay are
     * overridden to read them back; the other PlayState getters keep their defaults, so after
     * setBufferCount(3) getBufferCount() gives 3, while after setErrorCode(5) getErrorCode() still
     * gives null.
     */
    public static class Builder extends PlayState {
        private long videoPosition;
        private long totalDuration;
        private JSONArray statusArray;
        private boolean startFlag;
        private int soundEnabled;
        private long seekPosition;
        private int reportType;
        private long position;
        private int playerType;
        private long playedDuration;
        private long playDuration;
        private boolean nativeAd;
        private int mode;
        private boolean isStart;
        private boolean firstPlay;
        private Map extras;
        private int errorExtra;
        private int errorCode;
        private Object endState;
        private long endPosition;
        private long duration;
        private int bufferPercent;
        private int bufferCount;
        public Builder() {
        }
        public void setBufferCount(int bufferCount) {
            this.bufferCount = bufferCount;
        }
        public void setBufferPercent(int bufferPercent) {
            this.bufferPercent = bufferPercent;
        }
        public void setDuration(long duration) {
            this.duration = duration;
        }
        public void setEndPosition(long endPosition) {
            this.endPosition = endPosition;
        }
        public void setEndState(Object endState) {
            this.endState = endState;
        }
        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }
        public void setErrorExtra(int errorExtra) {
            this.errorExtra = errorExtra;
        }
        public void setExtras(Map extras) {
            this.extras = extras;
        }
        public void setFirstPlay(boolean firstPlay) {
            this.firstPlay = firstPlay;
        }
        public void setIsStart(boolean isStart) {
            this.isStart = isStart;
        }
        public void setMode(int mode) {
            this.mode = mode;
        }
        public void setNativeAd(boolean nativeAd) {
            this.nativeAd = nativeAd;
        }
        public void setPlayDuration(long playDuration) {
            this.playDuration = playDuration;
        }
        public void setPlayedDuration(long playedDuration) {
            this.playedDuration = playedDuration;
        }
        public void setPlayerType(int playerType) {
            this.playerType = playerType;
        }
        public void setPosition(long position) {
            this.position = position;
        }
        public void setReportType(int reportType) {
            this.reportType = reportType;
        }
        public void setSeekPosition(long seekPosition) {
            this.seekPosition = seekPosition;
        }
        public void setSoundEnabled(int soundEnabled) {
            this.soundEnabled = soundEnabled;
        }
        public void setStartFlag(boolean startFlag) {
            this.startFlag = startFlag;
        }
        public void setStatusArray(JSONArray statusArray) {
            this.statusArray = statusArray;
        }
        public void setTotalDuration(long totalDuration) {
            this.totalDuration = totalDuration;
        }
        public void setVideoPosition(long videoPosition) {
            this.videoPosition = videoPosition;
        }
        public int getBufferCount() {
            return bufferCount;
        }
        public long getPlayDuration() {
            return playDuration;
        }
        public boolean isFirstPlay() {
            return firstPlay;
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
