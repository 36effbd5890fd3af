// Stand-in for VideoPlayParams of the ad SDK (package com.bytedance.sdk.openadsdk.report.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.report.stats;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONArray;

public class VideoPlayParams {
    public VideoPlayParams() {
    }
    public VideoPlayParams(long p0, String p1, int p2, VideoTask p3, AdModel p4) {
    }
    public AdModel getAdModel() {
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
    public static class Builder {
        public Builder() {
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
        public Object getErrorMessage() {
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
        public Object getPlayType() {
            return null;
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
