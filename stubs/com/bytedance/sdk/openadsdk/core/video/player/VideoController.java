// Stand-in for VideoController of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.player;

import com.bykv.vk.openvk.component.video.api.PlaybackState;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import java.util.Map;

public class VideoController {
    private Map vPlayParams;
    private boolean vMuted;
    private int vMode;
    public VideoController() {
    }
    public boolean canShowReward() {
        return false;
    }
    public long getCurrentPosition() {
        return 0;
    }
    public long getDuration() {
        return 0;
    }
    public int getPlayState() {
        return 0;
    }
    public PlaybackState getPlaybackState() {
        return null;
    }
    public long getPlayedDuration() {
        return 0;
    }
    public long getPlayedPosition() {
        return 0;
    }
    public Object getPlayerType() {
        return null;
    }
    public int getState() {
        return 0;
    }
    public Map getTrackParams() {
        return null;
    }
    public Object getVideoConfig() {
        return null;
    }
    public boolean isActive() {
        return false;
    }
    public boolean isCompleted() {
        return false;
    }
    public Object isReady() {
        return null;
    }
    public boolean isResumable() {
        return false;
    }
    public boolean isStopped() {
        return false;
    }
    public void onBack() {
    }
    public void onBottomBarReset() {
    }
    public void onComplete() {
    }
    public void onCoverAnimationEnd() {
    }
    public void onEnd() {
    }
    public void onProgress(long p0, long p1) {
    }
    public void onReset() {
    }
    public void pause() {
    }
    public void play() {
    }
    public void playFromStart() {
    }
    public void release() {
    }
    public void seekTo(long p0) {
    }
    public void setMode(int p0) {
        this.vMode = p0;
    }
    public void setMuted(boolean p0) {
        this.vMuted = p0;
    }
    public void setPlayParams(Map p0) {
        this.vPlayParams = p0;
    }
    public boolean start(VideoTask p0) {
        return false;
    }
    public void stop() {
    }
    public void stopTimer() {
    }
    public boolean tryReplay() {
        return false;
    }
    public void updatePlayParams(Map p0) {
    }
    public static class VideoControllerPlaybackState {
        public VideoControllerPlaybackState() {
        }
        public static Object isMuted() {
            return null;
        }
        public static boolean isPaused() {
            return false;
        }
        public static boolean isPlaying() {
            return false;
        }
        public static boolean isPrepared() {
            return false;
        }
        public boolean isReleased() {
            return false;
        }
        public static void reset() {
        }
        public static void setVolume(float p0) {
        }
    }
}
