// Stand-in for VideoController of the ad SDK (package com.bytedance.sdk.openadsdk.core.video.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.video.player;

import com.bykv.vk.openvk.component.video.api.PlaybackState;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import java.util.Map;

public interface VideoController {
    default boolean canShowReward() {
        return false;
    }
    default long getCurrentPosition() {
        return 0;
    }
    default long getDuration() {
        return 0;
    }
    default int getPlayState() {
        return 0;
    }
    default PlaybackState getPlaybackState() {
        return null;
    }
    default long getPlayedDuration() {
        return 0;
    }
    default long getPlayedPosition() {
        return 0;
    }
    default int getPlayerType() {
        return 0;
    }
    default int getState() {
        return 0;
    }
    default Map getTrackParams() {
        return null;
    }
    default com.bykv.vk.openvk.component.video.api.player.VideoConfig getVideoConfig() {
        return null;
    }
    default boolean isActive() {
        return false;
    }
    default boolean isCompleted() {
        return false;
    }
    default boolean isReady() {
        return false;
    }
    default boolean isResumable() {
        return false;
    }
    default boolean isStopped() {
        return false;
    }
    default void onBack() {
    }
    default void onBottomBarReset() {
    }
    default void onComplete() {
    }
    default void onCoverAnimationEnd() {
    }
    default void onEnd() {
    }
    default void onProgress(long p0, long p1) {
    }
    default void onReset() {
    }
    default void pause() {
    }
    default void play() {
    }
    default void playFromStart() {
    }
    default void release() {
    }
    default void seekTo(long p0) {
    }
    default void setMode(int p0) {
    }
    default void setMuted(boolean p0) {
    }
    default void setPlayParams(Map p0) {
    }
    default boolean start(VideoTask p0) {
        return false;
    }
    default void stop() {
    }
    default void stopTimer() {
    }
    default boolean tryReplay() {
        return false;
    }
    default void updatePlayParams(Map p0) {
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
