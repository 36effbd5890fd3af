/*
 * Wraps one reward-video player for a video activity. initPlayer or bind supplies the player, and
 * startPlay either builds a load task from the ad model or uses the one given to bind. The other
 * methods pass play, pause, mute, seek and release calls to the player, mostly after a null check.
 * Position and countdown helpers combine the player's reported times with the ad model's duration
 * and preload info, so remainingTime and cachedPosition only change when updateRemainingTime or
 * getAdjustedPosition runs. The locked flag blocks seeks and parameter changes once set, and
 * play-end stats are reported once per player through status flags kept on the player.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.interaction;

import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.PlaybackState;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.player.VideoConfig;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardCountdownController;
import com.bytedance.sdk.openadsdk.core.component.reward.player.PrimaryRewardPlayer;
import com.bytedance.sdk.openadsdk.core.component.reward.player.SecondaryRewardPlayer;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.core.video.playback2.BaseVideoController;
import com.bytedance.sdk.openadsdk.core.video.player.PlaybackSnapshot;
import com.bytedance.sdk.openadsdk.core.video.player.VideoPlayerController;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;
import com.bytedance.sdk.openadsdk.stats.VideoStatsReporter;
import com.bytedance.sdk.openadsdk.report.stats.VideoPlayParams;

import java.io.File;
import java.util.Map;

import protect.strings.crypt.decode.StringDecoder;

public class RewardVideoController2 {

    private AdInteraction adInfo;
    private TTBaseVideoActivity activity;

    private AdModel adModel;
    private String tag;
    private FrameLayout container;
    public VideoController player;
    /**
     * Task supplied by bind; when non-null, startPlay passes it to the player unchanged and
     * ignores its own position and muted arguments.
     */
    private VideoTask loadParams;
    public boolean useSecondaryPlayer;
    /**
     * Countdown in whole seconds; initPlayer seeds it with the full duration and
     * updateRemainingTime recomputes it, never below zero.
     */
    public int remainingTime;
    public long startPosition;
    /**
     * Last value computed by getAdjustedPosition; kept so later calls never return less than it.
     */
    private long cachedPosition;
    private final int seekThresholdMs = 210;
    /**
     * Position saved by pausePlayer; getPlaybackPosition falls back to it once the player is null,
     * and retryFromLastPosition resumes from it.
     */
    public long lastPosition;
    /**
     * Set by startPlay when a non-empty cache file exists; nothing here clears it.
     */
    public boolean cacheReady = false;
    /**
     * Set when pausePlayer stops and releases the player; handleBackPressed clears it when the
     * player has no playback state.
     */
    public boolean paused = false;
    /**
     * Once lock() sets it, nothing here resets it, and seekTo and setPlayParams become no-ops.
     */
    public boolean locked = false;
    /**
     * Makes initPlayer run once per controller; later calls keep the first player.
     */
    private boolean initialized = false;

    public RewardVideoController2(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }

    /**
     * Saves the current position first, then stops and releases the player only if its state is
     * released or not yet prepared. A prepared, live player keeps running and paused stays
     * unchanged. The player reference is kept even after release.
     */
    private void pausePlayer() {
        if (player != null && player.getPlaybackState() != null) {
            lastPosition = player.getCurrentPosition();
            if (player.getPlaybackState().isReleased() || !player.getPlaybackState().isPrepared()) {
                player.stop();
                player.release();
                paused = true;
            }
        }
    }

    /**
     * Resets only the playback state object; the player itself is not stopped or released.
     */
    public void clearPlayerState() {
        if (player != null && player.getPlaybackState() != null) {
            player.getPlaybackState().reset();
        }
    }

    public void playVideo() {
        if (player != null) {
            player.play();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Returns true after calling ei() on the player in two cases: the playback state reports
     * paused or error, or there is no playback state but the paused flag is set, in which case the
     * flag is cleared first. retryFromLastPosition uses this true result to decide whether to
     * resume.
     */
    public boolean handleBackPressed() {
        if (player != null) {
            if (player.getPlaybackState() != null) {
                PlaybackState state = player.getPlaybackState();
                if (state.isPaused() || state.isError()) {
                    ((VideoPlayerController) player).ei();
                    return true;
                }
            } else if (isPaused()) {
                setPaused(false);
                ((VideoPlayerController) player).ei();
                return true;
            }
        }
        return false;
    }

    public VideoPlayerController getVideoPlayer() {
        return (VideoPlayerController) getPlayer();
    }

    public long getVideoDuration() {
        return player != null ? player.getDuration() : 0;
    }

    /**
     * Builds report type 3 params from the current player times. Flag 32 is added to the player's
     * status flags before reporting, and the last argument depends on whether flag 2 is set.
     */
    public void reportPlayEvent() {
        VideoPlayParams.Builder params = new VideoPlayParams.Builder();
        long endPosition = getEndPosition();
        long playbackPosition = getPlaybackPosition();
        if (getVideoPlayer() != null) {
            params.setSeekPosition(getVideoPlayer().computeSeekPosition(playbackPosition, endPosition));
        }
        params.setEndPosition(endPosition);
        params.setPlayedDuration(getPlayedDuration());
        params.setReportType(3);
        params.setPlayerType(getPlayerType());

        int playCompleted = 0;
        if (player instanceof VideoPlayerController) {
            ((VideoPlayerController) player).statusFlags.addFlag(32);
            playCompleted = ((VideoPlayerController) player).statusFlags.hasFlag(2) ? 1 : 0;
        }
        // Inverts the completion bit: flag 2 set gives 1 ^ 1 = 0, flag 2 absent (or no
        // VideoPlayerController) gives 0 ^ 1 = 1.
        int isPartialPlay = playCompleted ^ 1;

        VideoStatsReporter.reportVideoExtra(
                getVideoConfig(),
                params,
                activity.getExtraMap(),
                isPartialPlay
        );
    }

    public boolean isPlayerStopped() {
        return player != null && player.isStopped();
    }

    /**
     * Reads the duration from the ad model's primary video, returning 0 when there is none. For ad
     * type 2 the value is capped at 60, so a 75-second video counts as 60.
     */
    public double getVideoDurationSeconds() {
        if (AdVideoInfo.getPrimaryVideo(adModel) != null) {
            double duration = AdVideoInfo.getVideoDuration(adModel);
            if (adModel.getAdType() == 2 && duration > 60.0) {
                duration = 60.0;
            }
            return duration;
        }
        return 0;
    }

    /**
     * Picks one of three sources: the preload duration while the player is ready and not stopped;
     * startPosition itself when there is no controller or the reward controller is a
     * RewardCountdownController; otherwise the controller's played time. Example for the second
     * path: a 30 s video and startPosition 12000 give 30 - 12 = 18.
     */
    public void updateRemainingTime(long position) {
        startPosition = position;
        VideoPlayerController playerController = getVideoPlayer();

        if (!isPlayerStopped() && isVideoReady()) {
            // startPosition is in milliseconds and the preload duration in seconds, so both are
            // summed in milliseconds before dividing back. Example: start 5000 and preload 3 s
            // give 8000, so a 30 s video leaves 22.
            double playedSec = startPosition + AdVideoInfo.getPreloadInfo(adModel).getDurationSeconds() * 1000.0;
            remainingTime = (int) Math.max(0, Math.round(getVideoDurationSeconds() - playedSec / 1000));
            return;
        }

        if (playerController == null || activity.getRewardController() instanceof RewardCountdownController) {
            remainingTime = Math.max(0, (int) (getVideoDurationSeconds() - startPosition / 1000));
            return;
        }

        long elapsed = playerController.getPlayedTime();
        remainingTime = Math.max(0, (int) (getVideoDurationSeconds() - elapsed / 1000));
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    /**
     * Any failure while leaving the activity is logged with its message instead of propagating.
     */
    public void exitVideoActivity() {
        try {
            activity.exitWithStatus(1);
        } catch (Throwable th) {
            LogUtils.e(
                    StringDecoder.decodeString(new byte[]{}, 54),
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 7)).append(th.getMessage()).toString());
        }
    }

    /**
     * Same status-1 pattern as exitVideoActivity but through closeWithStatus; failures are only
     * logged.
     */
    public void closeVideoActivity() {
        try {
            activity.closeWithStatus(1);
        } catch (Throwable th) {
            LogUtils.e(
                    StringDecoder.decodeString(new byte[]{}, 148),
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 15)).append(th.getMessage()).toString());
        }
    }

    public boolean isPlayerReady() {
        VideoPlayerController playerController = getVideoPlayer();
        return playerController != null && playerController.isMediaPlaying();
    }

    public int getPlayerState() {
        return player != null ? player.getState() : 0;
    }

    /**
     * True only when a player exists but has no playback state object; false when there is no
     * player at all.
     */
    public boolean hasNoPlayerController() {
        return player != null && player.getPlaybackState() == null;
    }

    public boolean isMuted() {
        return player != null && player.getPlaybackState() != null ? player.getPlaybackState().isMuted() : false;
    }

    public boolean isVideoResumable() {
        return player != null ? player.isResumable() : false;
    }

    public boolean isVideoCompleted() {
        return player == null ? false : player.isCompleted();
    }

    public boolean hasPlayer() {
        return player != null;
    }

    public void setMuted(boolean muted) {
        if (player != null) {
            player.setMuted(muted);
        }
    }

    public long getPlayedDuration() {
        return player != null ? player.getPlayedDuration() : 0;
    }

    public boolean isVideoReady() {
        return player != null ? player.isReady() : false;
    }

    /**
     * Falls back to lastPosition after releasePlayer has cleared the player, so reports can still
     * carry a position.
     */
    public long getPlaybackPosition() {
        return player != null ? player.getCurrentPosition() : lastPosition;
    }

    public long getCurrentPosition() {
        return player != null ? player.getDuration() : 0;
    }

    public long getEndPosition() {
        if (player != null) {
            long duration = player.getDuration();
            long playedDuration = player.getPlayedDuration();
            return duration + playedDuration;
        }
        return 0;
    }

    /**
     * Prefers the controller's computed seek position when it reports playable time, otherwise
     * returns getAdjustedPosition. That method runs first either way, so it may refresh
     * cachedPosition even when its result is not used.
     */
    public long getRealPosition() {
        long adjustedPosition = getAdjustedPosition();
        BaseVideoController controller = getVideoPlayer();
        return controller != null && controller.hasPlayableTime() ? controller.computeSeekPosition(startPosition, getVideoDuration()) : adjustedPosition;
    }

    /**
     * When the player is ready, multiplies the preload duration by the play count; if that exceeds
     * startPosition by more than 210 ms, the sum is cached and returned. Example: preload 2 s,
     * play count 3, start 1000 gives 6000 - 1000 = 5000 > 210, so 7000 is cached. Otherwise the
     * larger of startPosition and the cached value is returned, so the result does not go
     * backwards.
     */
    public long getAdjustedPosition() {
        if (isVideoReady()) {
            double playDuration = AdVideoInfo.getPreloadInfo(adModel).getDurationSeconds() * 1000.0 * getVideoPlayer().getPlayCount();
            if (playDuration - startPosition > 210) {
                cachedPosition = (long) (startPosition + playDuration);
                return cachedPosition;
            }
        }
        return Math.max(startPosition, cachedPosition);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public VideoConfig getVideoConfig() {
        return player != null ? player.getVideoConfig() : null;
    }

    public void setLastPosition(long position) {
        lastPosition = position;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public int getPlayerType() {
        return player != null ? player.getPlayerType() : 0;
    }

    public VideoController getPlayer() {
        return player;
    }

    public boolean isPlaybackActive() {
        return player != null && player.isActive();
    }

    /**
     * Calls ei() only on a VideoPlayerController; any throwable from it is swallowed.
     */
    public void notifyForeground() {
        try {
            if (player instanceof VideoPlayerController) {
                ((VideoPlayerController) player).ei();
            }
        } catch (Throwable ignore) {
        }
    }

    public void onActivityDestroy() {
        releasePlayer();
    }

    /**
     * Nulls the field after release, so repeated calls return early and the null checks elsewhere
     * treat the player as gone.
     */
    public void releasePlayer() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
    }

    public boolean isInPlaybackState() {
        return player != null && player.getPlaybackState() != null && player.getPlaybackState().isPaused();
    }

    public boolean isPlayerPrepared() {
        return player != null && player.getPlaybackState() != null && player.getPlaybackState().isPrepared();
    }

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        locked = true;
    }

    /**
     * Mutes the player only while its playback state reports playing; in any other state it does
     * nothing.
     */
    public void resumeIfPaused() {
        if (player == null) return;
        if (isPlayerPlaying()) {
            player.setMuted(true);
        }
    }

    public boolean isPlayerPlaying() {
        return player != null && player.getPlaybackState() != null && player.getPlaybackState().isPlaying();
    }

    /**
     * Ignored without a player and once locked.
     */
    public void setPlayParams(Map<String, Object> params) {
        if (player != null) {
            if (locked) {
                return;
            }
            player.setPlayParams(params);
        }
    }

    /**
     * Unlike setPlayParams, this is not blocked by the locked flag.
     */
    public void updatePlayerParams(Map<String, Object> params) {
        if (player != null) {
            player.updatePlayParams(params);
        }
    }

    public void reportPlayState(boolean isEnd) {
        if (player == null) return;
        // Mode encodes end-or-not and mute: end muted 2, end with sound 4, otherwise muted 0 and
        // with sound 1.
        int playMode = isEnd
                ? (isMuted() ? 2 : 4)
                : (isMuted() ? 0 : 1);

        VideoPlayParams.Builder paramsBuilder = new VideoPlayParams.Builder();
        paramsBuilder.setPlayedDuration(getPlayedDuration());
        long endPosition = getEndPosition();
        paramsBuilder.setEndPosition(endPosition);
        long playbackPosition = getPlaybackPosition();
        if (getVideoPlayer() != null) {
            paramsBuilder.setSeekPosition(getVideoPlayer().computeSeekPosition(playbackPosition, endPosition));
        }
        // Sound flag is the inverse of mute: 1 when audible, 0 when muted.
        paramsBuilder.setSoundEnabled(!isMuted() ? 1 : 0);
        paramsBuilder.setMode(playMode);

        // The play-end event is reported only once per player.
        if (player instanceof VideoPlayerController
                && !((VideoPlayerController) player).statusFlags.hasFlag(128)) {
            ((VideoPlayerController) player).statusFlags.addFlag(128);
            VideoStatsReporter.reportPlayEnd(player.getVideoConfig(), paramsBuilder);
        }
    }

    /**
     * Runs once. The player class follows useSecondaryPlayer, and both receive the adModel and
     * adInfo fields, so setAdModel and setAdInfo must be called before this for the player to get
     * them. remainingTime starts at the full duration, truncated to whole seconds.
     */
    public void initPlayer(FrameLayout container, String tag, boolean useSecondaryPlayer) {
        if (initialized) {
            return;
        }
        initialized = true;
        this.container = container;
        this.tag = tag;
        this.useSecondaryPlayer = useSecondaryPlayer;
        if (useSecondaryPlayer) {
            player = new SecondaryRewardPlayer(activity, container, adModel, adInfo);
        } else {
            player = new PrimaryRewardPlayer(activity, container, adModel, adInfo);
        }
        remainingTime = (int) getVideoDurationSeconds();
    }

    /**
     * A zero position restarts from the start and leaves mute as it is; any other position seeks
     * and then applies muted.
     */
    public void seekTo(long position, boolean muted) {
        if (player != null) {
            if (locked) {
                return;
            }
            if (position != 0L) {
                player.seekTo(position);
                player.setMuted(muted);
                return;
            }
            player.playFromStart();
        }
    }

    /**
     * No-op for players that are not a VideoPlayerController.
     */
    public void setPlayListener(VideoPlayerController.PlaybackCallback listener) {
        if (player instanceof VideoPlayerController) {
            ((VideoPlayerController) player).vf(listener);
        }
    }

    /**
     * Needs a player and a primary video, otherwise returns false. A task from bind is used as is;
     * else one is built from the ad model, sized to the container or to 100 by 100 when no
     * container was given.
     */
    public boolean startPlay(long position, boolean muted, int mode) {
        if (player != null && AdVideoInfo.getPrimaryVideo(adModel) != null) {
            VideoTask task = loadParams;
            if (task == null) {
                File file = new File(MediaCacheDir.forType(adModel.getCacheType()).getDirectory(), AdVideoInfo.getCacheFileName(adModel));
                // A non-empty cached file means the video is already available locally.
                if (file.exists() && file.length() > 0L) {
                    cacheReady = true;
                }
                task = AdVideoInfo.createVideoTask(1, adModel);
                task.setUrl(adModel.getVideoUrl());
                task.setWidth(container == null ? 100 : container.getWidth());
                task.setHeight(container != null ? container.getHeight() : 100);
                task.setVideoId(adModel.getVideoId());
                task.setStartPosition(position);
                task.setMuted(muted);
                if (AdTypeChecker.isSpecialType(adModel)) {
                    task.setSpecialType(true);
                }
            }
            return player.start(task);
        }
        return false;
    }

    /**
     * Acts only when enabled, not blocked and the activity's video has not finished. From a paused
     * state it follows the saved snapshot: a restart flag leads to pausePlayer and a retry from
     * lastPosition, otherwise it seeks to the saved position and mute. With no snapshot the
     * position is 0, so playback restarts from the start. From any other state it calls
     * pausePlayer and retries.
     */
    public void resumePlayback(boolean blocked, TTBaseVideoActivity videoActivity, boolean enabled) {
        if (enabled && !blocked && !activity.isVideoFinished()) {
            if (isInPlaybackState()) {
                PlaybackSnapshot snapshot = activity.getRewardController().getSavedPlayState();
                long position = 0L;
                boolean restart = false;
                boolean muted;
                if (snapshot != null) {
                    restart = snapshot.needsRestart();
                    position = snapshot.getPosition();
                    muted = snapshot.isMuted();
                } else {
                    muted = false;
                }
                if (restart) {
                    pausePlayer();
                    retryFromLastPosition(videoActivity);
                } else {
                    seekTo(position, muted);
                }
                LogUtils.i(NativeStringDecoder.decodeString(new byte[]{}, 211),
                        NativeStringDecoder.decodeString(new byte[]{}, 44));
                return;
            }
            pausePlayer();
            retryFromLastPosition(videoActivity);
            LogUtils.i(StringDecoder.decodeString(new byte[]{}, 52),
                    StringDecoder.decodeString(new byte[]{}, 62));
        }
    }

    /**
     * Resumes from lastPosition only when handleBackPressed returns true and an activity is given.
     * handleBackPressed's side effects still happen when videoActivity is null.
     */
    public void retryFromLastPosition(TTBaseVideoActivity videoActivity) {
        if (handleBackPressed() && videoActivity != null) {
            videoActivity.resumeFrom(getLastPosition(), true);
        }
    }

    public void setPlayerMode(int mode) {
        if (player != null) {
            player.setMode(mode);
        }
    }

    /**
     * Replaces the model, player and preset task directly. It does not set initialized, so a later
     * initPlayer call would still create a new player over the bound one.
     */
    public void bind(AdModel adModel, VideoController player, VideoTask loadParams) {
        this.adModel = adModel;
        this.player = player;
        this.loadParams = loadParams;
    }

    public void setAdInfo(AdInteraction adInfo) {
        this.adInfo = adInfo;
    }

    public void setVolume(float volume) {
        if (player.getPlaybackState() != null) {
            player.getPlaybackState().setVolume(volume);
        }
    }

}
