/*
 * Connects a playback engine to its on-screen view and builds playback statistics reports. Surface
 * callbacks set surfaceReady, store the holder or texture and hand it to the player, then call
 * scheduleFlush. scheduleFlush posts the queued runnables to the main thread unless skipCallbacks
 * is set. runWhenReady either runs a task at once or queues it until tryPlay or a surface callback
 * flushes the queue. The report methods share statusFlags: prepareVideo adds bit 1, sendEndReport
 * bit 2, reportProgress bit 4, sendReport bit 8 and reportErrorEvent bit 256, and reportStatus and
 * reportErrorEvent read these bits to decide what to send.
 */
package com.bytedance.sdk.openadsdk.core.video.playback2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;
import com.bykv.vk.openvk.component.video.api.controller.IVideoController;
import com.bykv.vk.openvk.component.video.api.controller.IVideoView;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.renderview.IRenderView;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bykv.vk.openvk.component.video.api.source.VideoSource;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.SwitchConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoListener;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoView;
import com.bytedance.sdk.openadsdk.image.ImageUtils;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;
import com.bytedance.sdk.openadsdk.report.stats.VideoPlayParams;
import com.bytedance.sdk.openadsdk.report.stats.StatusFlags;
import com.bytedance.sdk.openadsdk.stats.VideoStatsReporter;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoView;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import strings.guard.runtime.decode.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频控制器抽象基类，负责视频播放的核心逻辑。
 * 持有 nativeVideo（UI层）和 player（播放引擎）。
 */
public abstract class BaseVideoController implements IVideoController, ThreadHandler.HandlerCallback, ProcessState.StateSource, NativeVideoListener {
    /**
     * Bound to the main looper with this controller as callback; handleMessage is empty here, so
     * messages sent to it do nothing unless a subclass overrides it.
     */
    public final ThreadHandler mainHandler = new ThreadHandler(Looper.getMainLooper(), this);
    public VideoTask videoModel;
    public NativeVideoView nativeVideo;
    public AdModel adInfo;
    public WeakReference<Context> contextRef;
    public VideoPlayInfo player;
    public ProgressListener progressListener;
    /**
     * Stays null until the first addPendingTask call; scheduleFlush treats null and empty the same
     * way.
     */
    public List<Runnable> pendingTasks;
    /**
     * setCurrentPosition keeps maxPosition as the largest position seen, while currentPosition
     * follows the latest value even when it moves backwards.
     */
    public long currentPosition = 0L;
    public long maxPosition = 0L;
    /**
     * 标记 Surface 是否已就绪。
     */
    public boolean surfaceReady = false;
    /**
     * Besides updating the view, this flag changes the status value sent by reportStatus.
     */
    public boolean soundEnabled = true;
    public long lastPosition = 0L;
    /**
     * Only read by computeSeekPosition, for ads of kind 2 longer than 60000.
     */
    public boolean seekCacheEnabled = false;
    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;
    public long videoPosition;
    public boolean completed = false;
    public boolean muted = false;
    /**
     * 为 true 时 scheduleFlush() 不执行待处理任务。
     * 由 setBlocked() 设置，tryPlay() 重置为 false。
     */
    public volatile boolean skipCallbacks = false;
    public boolean isVideoComplete;
    public boolean isPlaying;
    public boolean autoPlay = false;
    public boolean showingEndCover = false;
    public StatusFlags statusFlags = new StatusFlags();
    /**
     * Holds the last value produced by the final branch of computeSeekPosition, so the seek-cache
     * branch can return it again.
     */
    private long cachedPosition;
    /**
     * Set only by computePlayableTime when its cache test passes, and never reset there; a value
     * of 0 means positions are reported without an offset.
     */
    private long playableTime;
    /**
     * Logs the current surface state, then asks resumePlayback to start the player.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 200),
                    NativeStringDecoder.decodeString(new byte[]{}, 111), Boolean.valueOf(BaseVideoController.this.surfaceReady));
            BaseVideoController.this.resumePlayback();
        }
    };

    /**
     * Callers pass the duration here, not a position; without a playable offset the current
     * position is returned unchanged.
     */
    private long adjustPosition(long position) {
        long current = getCurrentPosition();
        return hasPlayableTime() ? computeSeekPosition(current, position) : current;
    }

    private void runPendingTasks() {
        // Loops over a copy, so a task that queues another task does not break the iteration; the
        // clear that follows also drops any task added during the loop.
        for (Iterator iterator = new ArrayList<Runnable>(pendingTasks).iterator(); iterator.hasNext(); ) {
            Runnable runnable = (Runnable) iterator.next();
            runnable.run();
        }
        pendingTasks.clear();
    }

    /**
     * Texture-based render views take a SurfaceTexture and all others take a SurfaceHolder, which
     * is why syncSurface branches on this; with no view it returns false.
     */
    private boolean isTextureRender() {
        if (nativeVideo != null) {
            IRenderView renderView = nativeVideo.getVideoRenderView();
            return renderView instanceof SSRenderTextureView || renderView instanceof UpieVideoView;
        }
        return false;
    }

    /**
     * Static bridge so the runnable posted by scheduleFlush can reach the private runPendingTasks.
     */
    public static void flushPendingTasks(BaseVideoController controller) {
        controller.runPendingTasks();
    }

    public long getPlayableTime() {
        return playableTime;
    }

    // ---- Abstract / Default Hooks（子类可覆盖）----

    /**
     * 子类可覆盖以提供上报时附加的额外参数。
     */
    public Map<String, Object> getExtraParams() {
        return null;
    }

    /**
     * Dereferences nativeVideo, so the view must be set first. When the view or surface is not
     * ready, only ads that match AdTypeChecker or are image ads go on; others send an event and
     * return false without flushing.
     */
    public boolean tryPlay() {
        if (!nativeVideo.isViewReady() || !surfaceReady) {
            if (!AdTypeChecker.matches(adInfo) && !ImageUtils.isImageAd(adInfo)) {
                sendEvent(StringDecoder.decodeString(new byte[]{}, 123));
                return false;
            }
        }
        // The block must be cleared before scheduleFlush, which returns early while skipCallbacks
        // is true.
        setBlocked(false);
        scheduleFlush();
        return true;
    }

    public void setBlocked(boolean blocked) {
        this.skipCallbacks = blocked;
    }

    // ---- 播放器核心逻辑 ----

    public void syncSurface() {
        // Without a player there is nothing to attach; the stored surface is pushed later, when
        // syncSurface is called again.
        if (player == null) {
            return;
        }
        if (isTextureRender()) {
            // Only pushes a surface that differs from the player's current one, so calling this
            // again with an unchanged surface does not reattach it.
            if (surfaceTexture != null && surfaceTexture != player.getSurfaceTexture()) {
                player.setSurfaceTexture(surfaceTexture);
            }
        } else {
            if (surfaceHolder != null && surfaceHolder != player.getSurfaceHolder()) {
                player.setSurfaceHolder(surfaceHolder);
            }
        }
    }

    public boolean hasPlayableTime() {
        return playableTime > 0;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public long getDuration() {
        // Returns 0 when no player exists, which reaches adjustPosition and every report as a zero
        // duration.
        return player == null ? 0L : player.getDuration();
    }

    public NativeVideoView getNativeVideo() {
        return nativeVideo;
    }

    public void resumePlayback() {
        // Posted at the front of the main queue so start runs before other waiting messages;
        // player is checked again inside because it may become null before the runnable runs.
        mainHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 99),
                            StringDecoder.decodeString(new byte[]{}, 6), Boolean.valueOf(surfaceReady));
                    player.start();
                }
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
    }

    public void scheduleFlush() {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 25),
                StringDecoder.decodeString(new byte[]{}, 5));
        // With nothing queued there is no post, and a blocked controller keeps its tasks queued
        // for a later call.
        if (pendingTasks == null || pendingTasks.isEmpty()) {
            return;
        }
        if (skipCallbacks) {
            return;
        }
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 65),
                NativeStringDecoder.decodeString(new byte[]{}, 41));
        // The tasks always run on the main thread, whatever thread called scheduleFlush.
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                flushPendingTasks(BaseVideoController.this);
            }
        });
    }

    // ---- IVideoController 实现 ----

    @Override
    public VideoPlayInfo getPlayer() {
        return player;
    }

    /**
     * Returns 0 for a null task or material. With adInfo set, it also returns 0 unless the video
     * mode passes isSupportedState, the ad type is 7 or 8, and SwitchConfig.isPlayable is false.
     */
    public long computePlayableTime(VideoTask task) {
        if (task == null) {
            return 0L;
        }
        long result = 0L;
        VideoMaterial material = task.getMaterial();
        if (material == null) {
            return 0L;
        }
        if (adInfo != null) {
            int videoMode = adInfo.getVideoMode();
            int adType = AppEnvUtils.getAdType(adInfo);
            if (!isSupportedState(videoMode)) {
                return 0L;
            }
            if (adType != 7 && adType != 8) {
                return 0L;
            }
            if (SwitchConfig.isPlayable(adInfo)) {
                return 0L;
            }
        }
        double ratio = material.getPlayableTime();
        // The value must lie in [0, duration) and the cached size must reach a positive minimum.
        // For example, 2.5 with duration 15, minimum 1000 and 2048 cached gives 2500, stored in
        // playableTime; if the test fails, the old playableTime stays.
        if (ratio >= 0.0D && ratio < material.getDuration()) {
            long cacheSize = MediaCacheDir.getCache(task.getCacheDir()).getCachedSize(task);
            int threshold = material.getMinCacheSize();
            if (threshold > 0 && cacheSize >= threshold) {
                result = (long) (ratio * 1000.0D);
                playableTime = result;
            }
        }
        return result;
    }

    /**
     * Attaches the subclass extras to the view's task when one is found, then sends through
     * sendReport, which sets bit 8.
     */
    public void reportPlayProgress() {
        VideoPlayParams.Builder params = new VideoPlayParams.Builder();
        long duration = getDuration();
        params.setPosition(adjustPosition(duration));
        params.setDuration(duration);
        params.setVideoPosition(getVideoPosition());
        VideoTask task = VideoStatsReporter.getVideoPlayer(nativeVideo);
        if (task != null) {
            task.putExtra(StringDecoder.decodeString(new byte[]{}, 135), getExtraParams());
        }
        sendReport(getNativeVideo(), params);
    }

    /**
     * Yields 3 when SwitchConfig marks the ad playable or a playable offset exists, otherwise 0.
     */
    public int getPlayState() {
        int state = 0;
        state = SwitchConfig.isPlayable(adInfo) ? 3 : state;
        if (hasPlayableTime()) {
            return 3;
        }
        return state;
    }

    @Override
    public long getVideoPosition() {
        return getPlayer() == null ? 0L : getPlayer().getVideoPosition();
    }

    public boolean hasContext() {
        return this.contextRef != null && this.contextRef.get() != null;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    /**
     * Returns the same value as isCompleted.
     */
    public boolean qv() {
        return isCompleted();
    }

    // ---- 参数设置方法 ----

    @Override
    public void setVideoPosition(long position) {
        this.videoPosition = position;
    }

    /**
     * Copies controller fields into the snapshot: currentPosition goes to maxAge, autoPlay to
     * loaded and muted to allowed.
     */
    @Override
    public ProcessState getState() {
        ProcessState state = new ProcessState();
        state.maxAge = currentPosition;
        state.loaded = isAutoPlay();
        state.allowed = isMuted();
        state.wifiOnly = isWifiOnly();
        return state;
    }

    @Override
    public void setCurrentPosition(long position) {
        currentPosition = position;
        // Example: setting 5000 and then 3000 leaves currentPosition at 3000 and maxPosition at
        // 5000.
        if (maxPosition > position) {
            position = maxPosition;
        }
        maxPosition = position;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    public void setShowingEndCover(boolean showing) {
        this.showingEndCover = showing;
    }

    @Override
    public IVideoView getRenderView() {
        return getNativeVideo();
    }

    /**
     * Adds the end state, and unlike the other report builders sends straight to the reporter, so
     * no statusFlags bit is set.
     */
    public void reportPlayEnd() {
        VideoPlayParams.Builder params = new VideoPlayParams.Builder();
        long duration = getDuration();
        params.setPosition(adjustPosition(duration));
        params.setDuration(duration);
        params.setVideoPosition(getVideoPosition());
        params.setEndState(getEndState());
        VideoTask task = VideoStatsReporter.getVideoPlayer(nativeVideo);
        if (task != null) {
            task.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 41), getExtraParams());
        }
        VideoStatsReporter.reportPlayResume(nativeVideo, params);
    }

    /**
     * Does nothing without a video model; bit 1 marks that a session started, and reportStatus
     * skips its status array once this bit is set.
     */
    public void prepareVideo() {
        if (videoModel == null) {
            return;
        }
        statusFlags.addFlag(1);
        videoModel.putExtra(StringDecoder.decodeString(new byte[]{}, 46), getExtraParams());
        VideoStatsReporter.startVideoSession(this.adInfo, nativeVideo, videoModel, true);
    }

    // ---- 播放控制 ----

    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /**
     * A null runnable or missing adInfo is ignored. The readiness test matches tryPlay's, so a
     * task is queued only for ads that must wait for both the view and the surface.
     */
    public void runWhenReady(Runnable runnable) {
        if (runnable == null || adInfo == null) {
            return;
        }
        if ((!nativeVideo.isViewReady() || !surfaceReady) && !AdTypeChecker.matches(adInfo) && !ImageUtils.isImageAd(adInfo)) {
            addPendingTask(runnable);
        } else {
            runnable.run();
        }
    }

    public void addPendingTask(Runnable runnable) {
        if (this.pendingTasks == null) {
            this.pendingTasks = new ArrayList<Runnable>();
        }
        this.pendingTasks.add(runnable);
    }

    // ---- Surface 生命周期回调（SurfaceHolder）----

    @Override
    public void onSurfaceHolderDestroyed(IVideoView view, SurfaceHolder holder) {
        // Clearing the stored holder stops syncSurface from reattaching a destroyed surface.
        surfaceReady = false;
        surfaceHolder = null;
        if (player != null) {
            player.setSurfaceValid(false);
        }
    }

    @Override
    public void onSurfaceHolderCreated(IVideoView view, SurfaceHolder holder) {
        surfaceReady = true;
        surfaceHolder = holder; // 记录 SurfaceHolder 引用，供 syncSurface() 使用
        // With no player this returns before scheduleFlush, so queued tasks keep waiting; the
        // texture callback below flushes whether a player exists or not.
        if (player == null) {
            return;
        }
        // Always true here because of the return above.
        if (player != null) {
            player.setSurfaceHolder(holder);
        }
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 168),
                NativeStringDecoder.decodeString(new byte[]{}, 5));
        scheduleFlush();
    }

    @Override
    public void onSurfaceTextureDestroyed(IVideoView view, SurfaceTexture texture) {
        // scheduleFlush does not check surfaceReady, so queued tasks may still run after this
        // callback.
        surfaceReady = false;
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 209),
                StringDecoder.decodeString(new byte[]{}, 143));
        if (player != null) {
            player.setSurfaceValid(false);
        }
        surfaceTexture = null;
        scheduleFlush();
    }

    @Override
    public void setLastPosition(long position) {
        lastPosition = position;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void onSurfaceTextureCreated(IVideoView view, SurfaceTexture texture) {
        // Marks the player's surface as valid again after the texture is attached, reversing the
        // destroyed callback.
        surfaceReady = true;
        surfaceTexture = texture;
        if (player != null) {
            player.setSurfaceTexture(surfaceTexture);
            player.setSurfaceValid(surfaceReady);
        }
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 220),
                StringDecoder.decodeString(new byte[]{}, 152));
        scheduleFlush();
    }

    // ---- 视频生命周期扩展点 ----

    @Override
    public boolean isPreloaded() {
        // These three defaults return false; subclasses override them to enable preloading,
        // looping or replay.
        return false;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public boolean isReplay() {
        return false;
    }

    // ---- 状态上报 ----

    public void reportStatus(int status) {
        // When muted, the status is sent multiplied by 10; for example, 3 becomes 30.
        if (statusFlags.shouldReport(1)) {
            reportErrorEvent(-900001, !soundEnabled ? status * 10 : status,
                    NativeStringDecoder.decodeString(new byte[]{}, 53), null);
        }
        JSONArray array = new JSONArray();
        // The status array is built only when prepareVideo never ran. reportErrorEvent sends once
        // per controller, so at most one of the two calls here reaches the reporter.
        if (!statusFlags.hasFlag(1)) {
            String adTypeName = AppEnvUtils.getAdTypeName(adInfo);
            JSONObject json4 = buildStatusJson(4, adTypeName);
            if (json4 != null) {
                array.put(json4);
            }
            JSONObject json2 = buildStatusJson(2, adTypeName);
            if (json2 != null) {
                array.put(json2);
            }
            JSONObject json8 = buildStatusJson(8, adTypeName);
            if (json8 != null) {
                array.put(json8);
            }
            JSONObject json32 = buildStatusJson(32, adTypeName);
            if (json32 != null) {
                array.put(json32);
            }
            JSONObject json64 = buildStatusJson(64, adTypeName);
            if (json64 != null) {
                array.put(json64);
            }
            JSONObject json128 = buildStatusJson(128, adTypeName);
            if (json128 != null) {
                array.put(json128);
            }
            reportErrorEvent(-900002, -701,
                    StringDecoder.decodeString(new byte[]{}, 211), array);
        }
    }

    /**
     * Picks one label by priority, with bit 128 first and then 8, 4, 2, 64 and 32, so every entry
     * in one array has the same label and differs only in getValue(status). If no bit is set, or
     * JSON fails, it returns null and the caller skips the entry.
     */
    private JSONObject buildStatusJson(int status, String adTypeName) {
        try {
            String label;
            if (statusFlags.hasFlag(128)) {
                label = StringDecoder.decodeString(new byte[]{}, 215);
            } else {
                label = statusFlags.hasFlag(8) ? NativeStringDecoder.decodeString(new byte[]{}, 227)
                        : statusFlags.hasFlag(4) ? StringDecoder.decodeString(new byte[]{}, 45)
                        : statusFlags.hasFlag(2) ? StringDecoder.decodeString(new byte[]{}, 61)
                        : statusFlags.hasFlag(64) ? NativeStringDecoder.decodeString(new byte[]{}, 98)
                        : statusFlags.hasFlag(32) ? StringDecoder.decodeString(new byte[]{}, 1) : null;
            }
            if (!TextUtils.isEmpty(label)) {
                JSONObject json = new JSONObject();
                json.putOpt(StringDecoder.decodeString(new byte[]{}, 119), adTypeName);
                json.putOpt(StringDecoder.decodeString(new byte[]{}, 208), label);
                json.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 94), statusFlags.getValue(status));
                return json;
            }
        } catch (Exception e) {
        }
        return null;
    }

    // ---- 参数设置方法 ----

    @Override
    public void setMuted(boolean muted) {
        // The flag is stored even without a player, so getState still reports it.
        this.muted = muted;
        if (player != null) {
            player.setMute(muted);
        }
    }

    /**
     * The start marker is always set, while the argument only fills the start flag; the send goes
     * through sendEndReport, which sets bit 2.
     */
    public void reportVideoStart(boolean start) {
        VideoPlayParams.Builder params = new VideoPlayParams.Builder();
        params.setIsStart(true);
        params.setStartFlag(start);
        VideoTask task = VideoStatsReporter.getVideoPlayer(nativeVideo);
        if (task != null) {
            task.putExtra(StringDecoder.decodeString(new byte[]{}, 183), getExtraParams());
        }
        sendEndReport(nativeVideo, params);
    }

    // ---- 进度上报工具 ----

    public void sendReport(VideoSource renderView, VideoPlayParams.Builder builder) {
        statusFlags.addFlag(8);
        VideoStatsReporter.reportVideoResult(getNativeVideo(), builder);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
        if (nativeVideo != null) {
            nativeVideo.updateSoundState(enabled);
        }
    }

    /**
     * Unless ignorePlayableOffset is true, it returns 0 when the position is zero, below the
     * playable time or equal to it. Without adInfo the position comes back unchanged.
     */
    public long computeSeekPosition(long lastReportedPos, long adjustedPos) {
        long playable = getPlayableTime();
        if (!ignorePlayableOffset()) {
            if (lastReportedPos == playable) {
                return 0L;
            }
            if (lastReportedPos - playable < 0L || lastReportedPos == 0L) {
                return 0L;
            }
        }
        if (this.adInfo == null) {
            return lastReportedPos;
        }
        int adKind = adInfo.getAdKind();
        // Ads of kind 2 cap the limit at 60000. With seek cache on, the cached value is reused
        // once the position minus it reaches duration minus 60000.
        long limit = adKind == 2 && adjustedPos > 60000L ? 60000L : adjustedPos;
        if (adKind == 2 && adjustedPos > 60000L && seekCacheEnabled) {
            long cached = cachedPosition;
            if (lastReportedPos - cached >= adjustedPos - 60000L) {
                return cached;
            }
        }
        // A positive delta is returned as it is: position 7000 with playable 2500 gives 4500.
        // Otherwise the limit is added: delta -1500 with limit 30000 gives 28500. Either result is
        // stored in cachedPosition.
        long delta = lastReportedPos - playable;
        return cachedPosition = limit * (delta > 0 ? 0 : 1) + delta;
    }

    // ---- 事件/错误上报 ----

    public void sendEvent(String eventName) {
        // A JSON failure is swallowed, and the event is still sent with an empty object.
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecoder.decodeString(new byte[]{}, 8), eventName);
        } catch (JSONException e) {
        }
        EventReporter.getInstance().reportErrorDetail(StringDecoder.decodeString(new byte[]{}, 58), json, null);
    }

    /**
     * Builds the same position fields as reportPlayProgress, adds extras when given, and sends
     * through reportProgress, which sets bit 4.
     */
    public void reportWithExtra(Map<String, Object> extras) {
        VideoPlayParams.Builder params = new VideoPlayParams.Builder();
        long duration = getDuration();
        params.setPosition(adjustPosition(duration));
        params.setDuration(duration);
        params.setVideoPosition(getVideoPosition());
        VideoTask task = VideoStatsReporter.getVideoPlayer(nativeVideo);
        if (task != null) {
            task.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 165), getExtraParams());
        }
        if (extras != null) {
            params.setExtras(extras);
        }
        reportProgress(nativeVideo, params);
    }

    public void reportErrorEvent(int errorCode, int status, String detail, JSONArray statusJson) {
        // Without a context reference nothing is sent and bit 256 stays clear, so a later call can
        // still report.
        if (this.contextRef == null) {
            return;
        }
        VideoPlayParams.Builder params = new VideoPlayParams.Builder();
        params.setVideoPosition(getVideoPosition());
        long duration = getDuration();
        params.setDuration(duration);
        params.setPosition(adjustPosition(duration));
        params.setErrorCode(errorCode);
        params.setErrorExtra(status);
        params.setStatusArray(statusJson);
        // Bit 256 limits detail reports to one per controller; the flag passed on is 1 while no
        // start report (bit 2) has been sent.
        if (!statusFlags.hasFlag(256)) {
            statusFlags.addFlag(256);
            int flag = !statusFlags.hasFlag(2) ? 1 : 0;
            VideoStatsReporter.reportVideoDetail(getNativeVideo(), params, detail, flag, statusFlags.hasFlag(128));
        }
    }

    /**
     * Only video modes 6, 8 and 9 pass; computePlayableTime uses this check.
     */
    public boolean isSupportedState(int videoMode) {
        return videoMode == 6 || videoMode == 8 || videoMode == 9;
    }

    /**
     * Bit 2 recorded here is what reportProgress and reportErrorEvent check to see whether a start
     * report was sent.
     */
    public void sendEndReport(VideoSource renderView, VideoPlayParams.Builder builder) {
        statusFlags.addFlag(2);
        VideoStatsReporter.reportPlayStatus(renderView, builder);
    }

    /**
     * Always true in this class; subclasses may override it.
     */
    public boolean isReady() {
        return true;
    }

    /**
     * Sets bit 4 and passes 1 while no start report has been sent, else 0.
     */
    public void reportProgress(VideoSource renderView, VideoPlayParams.Builder builder) {
        statusFlags.addFlag(4);
        int flag = !statusFlags.hasFlag(2) ? 1 : 0;
        VideoStatsReporter.reportPlayInterval(nativeVideo, builder, flag);
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    // ---- ProgressListener 接口 ----

    public interface ProgressListener {
        void onProgress(long position, long duration);

        /**
         * Forwards both values unchanged to onProgress.
         */
        default void vf(long position, long duration) {
            onProgress(position, duration);
        }
    }
}
