/*
 * Abstract ad video controller that builds a player suited to the ad, loads a VideoTask into it,
 * turns player events into view updates and reports, and sizes the render view to the screen or
 * container. vf(VideoTask) checks the task, resets the control view, creates the player once
 * through initPlayer and attaches videoStateListener, then preparePlay hands the task to the
 * player and queues the actual start. Player callbacks mostly post their work to mainHandler, and
 * progress runs through updateProgress, which keeps currentPosition, totalDuration and playedTime
 * and detects the end of a loop. startCount and stopCount, shared by s(), qv(), cy(), bk() and
 * m(), decide when playback counts as finished. v() releases the player and drops all pending
 * main-thread work and listeners, so vf(VideoTask) must be called again before the next play, and
 * subclasses supply getVideoType, which picks timeouts and report events.
 */
package com.bytedance.sdk.openadsdk.core.video.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;
import com.bykv.vk.openvk.component.video.api.m.VideoError;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.qv.VideoControllerCallback;
import com.bykv.vk.openvk.component.video.api.qv.VideoControllerView;
import com.bykv.vk.openvk.component.video.api.qv.m.AdVideoStateListener;
import com.bykv.vk.openvk.component.video.api.qv.m.BannerViewListener;
import com.bykv.vk.openvk.component.video.api.qv.m.MediaPlayListener;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.vf.cy.ProgressUtils;
import com.bykv.vk.openvk.component.video.vf.qv.SystemMediaPlayer;
import com.bytedance.sdk.component.n.s.VideoEnginePlayer;
import com.bytedance.sdk.component.n.vf.LiveVideoPlayer;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.utils.NetworkMonitor;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.info.VideoStateHost;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.video.playback2.BaseVideoController;
import com.bytedance.sdk.openadsdk.core.widget.WidgetEvents;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.loop.LoopPlayChecker;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.res.layout.video.LayoutVideoPlayLayoutForLive;
import com.bytedance.sdk.openadsdk.stats.VideoStatsReporter;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieLiveVideoRender;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoRender;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoView;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频播放控制器抽象类，提供播放状态跟踪、布局配置、网络监听和播放流程管理
 */
public abstract class VideoPlayerController extends BaseVideoController {
    // 视频宽高（尺寸回调时记录）
    private int position;
    private int duration;
    /**
     * Stamped when the player start callback vf(source, long) fires; vf(int stage) subtracts it
     * from the current time to get the duration it reports.
     */
    private long startTime;
    /**
     * Target of a progress-bar drag, computed in vf(info, progress, isFullScreen) and applied only
     * when vf(info, position) calls seekTo.
     */
    private long seekPosition;
    /**
     * Receives timeout, error, progress and completion callbacks; set by vf(MediaPlayListener) and
     * cleared in v().
     */
    private MediaPlayListener mediaListener;
    // 播放监听器引用
    private WeakReference<BannerViewListener> listenerRef;
    /**
     * Denominator for every percentage and for the drag-to-seek calculation; updateProgress
     * overwrites it with the playable time the player reports.
     */
    public long totalDuration;
    /**
     * Set by vf(PlaybackCallback) and cleared in v(); each use is null-checked because release can
     * happen between a post and its run.
     */
    private PlaybackCallback playbackCallback;
    /**
     * Recorded by vf(long, boolean) when a start is reported, and passed into the player info map
     * that zg builds.
     */
    public long startPosition = 0L;
    public boolean isStreaming = false;
    public boolean hasStarted = false;
    public Map<String, Object> extraParams = null;
    /**
     * Counts finished passes: s() adds one only when cy() is false, so m() turns true once this
     * passes zero.
     */
    private final AtomicInteger stopCount = new AtomicInteger(0);
    /**
     * Counts every call to s() that has a player; in loop mode qv(), cy() and bk() compare it to
     * the configured repeat count.
     */
    private final AtomicInteger startCount = new AtomicInteger(0);
    /**
     * Set in preparePlay both before and inside the queued start; x(boolean) subtracts it from the
     * current time to get elapsedTime.
     */
    private long prepareTime = 0L;

    // 播放记录
    private long elapsedTime = 0L;

    // 超时处理任务
    private final Runnable timeoutTask = new Runnable() {
        // Posted with a delay by sw(); the start, error and progress-like callbacks remove it, so
        // it only runs when none of them arrived within the timeout.
        @Override
        public void run() {
            if (mediaListener != null) {
                mediaListener.vf();
            }
            if (playbackCallback != null) {
                playbackCallback.s();
            }
        }
    };

    // 播放相关状态
    private boolean wasPaused = false;
    private boolean isCompleted = false;
    private boolean isAudioEnabled = true;
    private boolean scaled = false;

    // 视频播放状态监听器
    public VideoPlayInfo.Listener videoStateListener =
            new VideoPlayInfo.Listener() {

                // Only logs; no state changes on this callback.
                @Override
                public void m(VideoPlayInfo source) {
                    LogUtils.vf(NativeStringDecoder.decodeString(new byte[]{}, 19), NativeStringDecoder.decodeString(new byte[]{}, 17));
                }

                // Cancels the timeout and restores the control view on the main thread; x(0) only
                // reaches a VideoStateHost context for live ads.
                @Override
                public void s(VideoPlayInfo source) {
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 253));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mainHandler.removeCallbacks(timeoutTask);
                            if (nativeVideo != null) {
                                VideoPlayerController.this.x(0);
                                nativeVideo.s();
                            }
                        }
                    });
                }

                // x(false) is posted, so the completion handler runs on the main thread and arms
                // isPendingSeek, while vf(4) and m(4) run at once on the caller's thread and
                // report stage 4 and status 4.
                @Override
                public void vf(VideoPlayInfo source) {
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 108), NativeStringDecoder.decodeString(new byte[]{}, 21));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            VideoPlayerController.this.x(false);
                        }
                    });
                    VideoPlayerController.this.vf(4);
                    VideoPlayerController.this.m(4);
                }

                // Only logs; no state changes on this callback.
                @Override
                public void s(VideoPlayInfo source, int i) {
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 40), NativeStringDecoder.decodeString(new byte[]{}, 105));
                }

                // Start callback: the posted block resets the view and the timeout, while the
                // direct steps report the start through vf(j, false), stamp startTime for later
                // stage reports, send the one-time rv event and tell playbackCallback.
                @Override
                public void vf(VideoPlayInfo source, long j) {
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 252), NativeStringDecoder.decodeString(new byte[]{}, 207));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (nativeVideo != null) {
                                VideoPlayerController.this.x(0);
                                nativeVideo.s();
                                mainHandler.removeCallbacks(timeoutTask);
                                isCompleted = false;
                            }
                        }
                    });
                    VideoPlayerController.this.vf(j, false);
                    startTime = System.currentTimeMillis();
                    rv();
                    if (playbackCallback != null) {
                        playbackCallback.m();
                    }
                }

                // A null error is ignored without any report.
                @Override
                public void vf(final VideoPlayInfo source, final VideoError error) {
                    if (error == null) {
                        return;
                    }
                    // The log and reportPlayError below run on the caller's thread; the rest is
                    // posted to the main thread.
                    LogUtils.vf(NativeStringDecoder.decodeString(new byte[]{}, 178), NativeStringDecoder.decodeString(new byte[]{}, 228) + error.vf() + StringDecoder.decode(new byte[]{}, 23) + error.m());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            final int m = error.vf();
                            // Error 308 from a SystemMediaPlayer that is no longer the current
                            // player, with tt() at 200 or 203, is only logged and dropped in the
                            // posted block, but reportPlayError below still runs for it.
                            if (m == 308) {
                                VideoPlayInfo latestVideoPlayInfo = player;
                                if (latestVideoPlayInfo != null && latestVideoPlayInfo != source && source instanceof SystemMediaPlayer) {
                                    int tt = ((SystemMediaPlayer) source).tt();
                                    if (tt == 200 || tt == 203) {
                                        LogUtils.qv(NativeStringDecoder.decodeString(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 197) + m + StringDecoder.decode(new byte[]{}, 82) + tt);
                                        return;
                                    }
                                }
                            }
                            final int s = error.s();
                            final String m1 = error.m();
                            // For every error not dropped above: report, cancel the timeout,
                            // restore the view, then give mediaListener the elapsed time and
                            // percent and give playbackCallback the code and message.
                            VideoPlayerController.this.reportErrorEvent(m, s, m1, null);
                            mainHandler.removeCallbacks(timeoutTask);
                            if (nativeVideo != null) {
                                VideoPlayerController.this.x(0);
                                nativeVideo.s();
                            }
                            if (mediaListener != null) {
                                mediaListener.s(elapsedTime,
                                        ProgressUtils.vf(currentPosition, totalDuration));
                            }
                            if (playbackCallback != null) {
                                playbackCallback.vf(m, error.m());
                            }
                        }
                    });
                    reportPlayError(error.vf(), error.m());
                }

                // Cancels the timeout and restores the control view; no report is sent for this
                // callback.
                @Override
                public void vf(VideoPlayInfo source, boolean z) {
                    LogUtils.vf(NativeStringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 214));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mainHandler.removeCallbacks(timeoutTask);
                            if (nativeVideo != null) {
                                VideoPlayerController.this.x(0);
                                nativeVideo.s();
                            }
                        }
                    });
                }

                // Stores the two sizes and lets pl choose a resize strategy; the resize itself is
                // posted to the main thread inside pl.
                @Override
                public void vf(VideoPlayInfo source, int i, int i2) {
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 55), NativeStringDecoder.decodeString(new byte[]{}, 43));
                    position = i;
                    duration = i2;
                    pl();
                }

                // Hides the live visibility flag with x(8), starts the timeout with sw() and sets
                // isCompleted, which be() returns; all on the main thread and only if the control
                // view exists.
                @Override
                public void vf(VideoPlayInfo source, int i, int i2, int i3) {
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 13));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (nativeVideo != null) {
                                VideoPlayerController.this.x(8);
                                nativeVideo.if__3();
                                sw();
                                isCompleted = true;
                            }
                        }
                    });
                }

                // Clears isCompleted and cancels the timeout that the four-int callback above
                // started, restoring the control view.
                @Override
                public void vf(VideoPlayInfo source, int i) {
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 215));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (nativeVideo != null) {
                                VideoPlayerController.this.x(0);
                                nativeVideo.s();
                                mainHandler.removeCallbacks(timeoutTask);
                                isCompleted = false;
                            }
                        }
                    });
                }

                // Throttles updates: a position within 50 ms of the last applied currentPosition
                // is skipped, e.g. with currentPosition 1000 a report at 1030 is dropped and one
                // at 1060 passes.
                @Override
                public void vf(final VideoPlayInfo source, final long current, final long total) {
                    if (Math.abs(current - currentPosition) < 50L) {
                        return;
                    }
                    LogUtils.vf(StringDecoder.decode(new byte[]{}, 194), NativeStringDecoder.decodeString(new byte[]{}, 249), current, StringDecoder.decode(new byte[]{}, 191), total);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressListener != null) {
                                progressListener.vf(current, total);
                            }
                            updateProgress(current, total);
                            // One-time rule for ads with xk() equal to 2 and longer than 60 s: at
                            // 60000 ms or later, seekCacheEnabled is set, source.qv() is called
                            // and the completion handler runs with byUser false; e.g. total 90000
                            // and current 60010 trigger it once.
                            if (adInfo.xk() == 2 && total > 60000L && current >= 60000L && !seekCacheEnabled) {
                                seekCacheEnabled = true;
                                source.qv();
                                VideoPlayerController.this.x(false);
                            }
                        }
                    });
                }

                @Override
                public void vf(VideoPlayInfo source, JSONObject jSONObject, String str) {
                    // The field reads below run only when AdSdkManager.kk().sw() is true; the
                    // event further down is sent either way.
                    if (AdSdkManager.kk().sw()) {

                        jSONObject.optString(StringDecoder.decode(new byte[]{}, 231));
                        jSONObject.optString(StringDecoder.decode(new byte[]{}, 90));
                        jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 176));
                        jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 142));
                        jSONObject.optString(StringDecoder.decode(new byte[]{}, 107));
                        jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 34));
                        jSONObject.optString(StringDecoder.decode(new byte[]{}, 25));
                        jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 82));

                        jSONObject.optLong(StringDecoder.decode(new byte[]{}, 216));
                        jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 83));
                    }

                    // Forwards the player's JSON as an ad event with the ad and slot id;
                    // contextRef.get() yields null if the context has been collected.
                    AdEventReporter2.vf((Context) contextRef.get(), adInfo, slotId, NativeStringDecoder.decodeString(new byte[]{}, 147), jSONObject);
                }
            };

    /**
     * Starts at the display orientation read in the constructor; onNetworkChanged compares each
     * incoming value with it and stores the new one.
     */
    private int screenOrientation = 1;

    // 网络状态变化监听
    private final NetworkMonitor.Listener networkListener = new NetworkMonitor.Listener() {
        // The listener's type int goes straight to onNetworkChanged as its orientation argument.
        @Override
        public void vf(Context context, Intent intent, boolean connected, int type) {
            onNetworkChanged(context, type);
        }
    };

    private boolean layoutPending = false;
    /**
     * Running total of play time across loop passes; cy(long) only ever raises it, and ty() and
     * yn() read it.
     */
    private long playedTime = 0L;
    /**
     * Armed by a non-user completion in x(boolean) and cleared when checkLoopComplete fires, so
     * each arming yields at most one posted completion.
     */
    private AtomicBoolean isPendingSeek = new AtomicBoolean(false);

    /**
     * Parent of the render view; resizeForScreen resizes it, and the end-cover toggle and resume
     * path attach the control view to it.
     */
    public ViewGroup container;
    public AdInteraction videoConfig;
    /**
     * slotType is also the key for the type-3 timeout lookup in sw, and slotId goes into the event
     * sent for the player's JSON.
     */
    private final int slotType;
    private final String slotId;

    /**
     * 构造播放控制器
     *
     * @param context  上下文环境
     * @param layout   视频容器布局
     * @param adSlot   广告位配置信息
     * @param template 视频配置数据
     */
    public VideoPlayerController(Context context, ViewGroup layout, AdModel adSlot, AdInteraction template) {
        screenOrientation = DisplayUtils.m(context);
        this.container = layout;
        this.contextRef = new WeakReference<>(context);
        this.adInfo = adSlot;
        this.videoConfig = template;
        // contextRef, adInfo and videoConfig are assigned first because initNativeVideo passes
        // adInfo and videoConfig into the NativeVideoController it creates.
        initNativeVideo(context);
        this.slotType = AppEnvUtils.v(adInfo);
        this.slotId = AppEnvUtils.s(adInfo);
    }

    /**
     * A missing ad counts as full ratio; otherwise rb() must equal exactly 100.0f.
     */
    public boolean isFullRatio() {
        if (adInfo == null) {
            return true;
        }
        return adInfo.rb() == 100.0f;
    }

    /**
     * 获取显示组件
     * @return 显示组件实例
     */
    public RenderView getRenderView() {
        // Null when the context has been collected or no control view exists; every resize helper
        // and initPlayer rely on this check.
        if (contextRef == null || contextRef.get() == null || nativeVideo == null) {
            return null;
        }
        return nativeVideo.kk();
    }

    /**
     * 通知播放完成
     */
    private void notifyComplete(boolean resumed) {
        // Fires playbackCallback.vf() when fb() is false, or whenever the completion came from the
        // byUser path.
        if (playbackCallback == null) {
            return;
        }
        if (!fb() || resumed) {
            playbackCallback.vf();
        }
    }

    /**
     * 播放器初始化
     * @return 初始化是否成功
     */
    private boolean initPlayer() {
        // Picks the player by ad kind: the AdTypeChecker.s branch wraps a SystemMediaPlayer in
        // UpieVideoRender, the AdTypeChecker.m branch wraps a System or VideoEngine player in
        // UpieLiveVideoRender, and all other ads get a bare LiveVideoPlayer, VideoEnginePlayer or
        // SystemMediaPlayer.
        boolean forCommerce = AdTypeChecker.s(adInfo);
        if (forCommerce) {
            RenderView displayTarget = getRenderView();
            // Without a render view the first two branches report error 60008/10005 through
            // videoStateListener with a null source, append whether nativeVideo is null to the
            // message, and return false so vf(VideoTask) aborts.
            if (displayTarget == null) {
                if (videoStateListener != null) {
                    VideoError milestoneReportError = new VideoError(
                            60008, 10005,
                            NativeStringDecoder.decodeString(new byte[]{}, 241)
                          + (nativeVideo == null));
                    videoStateListener.vf(null, milestoneReportError);
                }
                LogUtils.qv(StringDecoder.decode(new byte[]{}, 8), NativeStringDecoder.decodeString(new byte[]{}, 142));
                return false;
            }
            int slotIdLong = AppEnvUtils.ei(adInfo);
            SystemMediaPlayer defaultPlayer = new SystemMediaPlayer(
                    String.valueOf(slotIdLong));

            VideoTask videoTask = AdVideoInfo.kk(
                    adInfo);
            player = new UpieVideoRender(
                    displayTarget, AdTypeChecker.v(adInfo), defaultPlayer, videoTask);
        } else {
            boolean forLive = AdTypeChecker.m(adInfo);
            if (forLive) {
                RenderView displayTarget = getRenderView();
                if (displayTarget == null) {
                    if (videoStateListener != null) {
                        VideoError milestoneReportError = new VideoError(
                                60008, 10005,
                                NativeStringDecoder.decodeString(new byte[]{}, 39)
                                        + (nativeVideo == null));
                        videoStateListener.vf(null, milestoneReportError);
                    }
                    LogUtils.qv(StringDecoder.decode(new byte[]{}, 246), NativeStringDecoder.decodeString(new byte[]{}, 226));
                    return false;
                }
                int slotIdLong = AppEnvUtils.ei(adInfo);
                VideoPlayInfo defaultPlayer;
                // VideoEnginePlayer is used only when SdkVersion.qv() is true and videoModel.xg()
                // is 1; videoModel is set by vf(VideoTask) before initPlayer runs.
                if (!SdkVersion.qv() || videoModel.xg() != 1) {
                    defaultPlayer = new SystemMediaPlayer(
                            String.valueOf(slotIdLong));
                } else {
                    defaultPlayer = new VideoEnginePlayer(
                            SdkContext.getContext(), String.valueOf(slotIdLong));
                }
                player = new UpieLiveVideoRender(
                        defaultPlayer, AdTypeChecker.v(adInfo), displayTarget);
            } else {
                int slotIdLong = AppEnvUtils.ei(adInfo);
                // Only this last branch works without a render view; LiveVideoPlayer takes i(),
                // which this class fixes at true.
                if (LiveMetricsUtils.vf(adInfo)) {
                    player = new LiveVideoPlayer(
                            SdkContext.getContext(), i(),
                            (long) AdVideoInfo.x(adInfo),
                            SdkContext.s().jl(), null);
                } else {
                    if (!SdkVersion.qv() || videoModel.xg() != 1) {
                        player = new SystemMediaPlayer(
                                String.valueOf(slotIdLong));
                    } else {
                        player = new VideoEnginePlayer(
                                SdkContext.getContext(), String.valueOf(slotIdLong));
                    }
                }
            }
        }
        return true;
    }

    /**
     * 重置播放界面的视图状态
     */
    private void resetViews() {
        // Brings the control view back to its starting state; seekTo calls it only when the seek
        // should reset the views.
        if (nativeVideo != null) {
            nativeVideo.qv(0);
            nativeVideo.vf(false, false);
            nativeVideo.m(false);
            nativeVideo.cy();
            x(View.GONE);
            nativeVideo.uv();
        }
    }

    /**
     * 播放完成处理
     */
    private void handleComplete(boolean fromCache) {
        // Returns early when statusFlags.vf(64) holds and neither m() nor qv() is true; otherwise
        // it marks 64 so repeated completions in that state are skipped.
        if (statusFlags.vf(64) && !m() && !qv()) {
            return;
        }
        statusFlags.m(64);
        // Without fb() or without an ad, the bar jumps to the end, which also runs the loop check
        // and listeners in updateProgress, before ym().
        if (!fb() || adInfo == null) {
            updateProgress(totalDuration, totalDuration);
            currentPosition = totalDuration;
            maxPosition = totalDuration;
            ym();
            return;
        }
        // fromCache carries byUser from x(boolean): a user completion replays from 0 through
        // prepareVideo and vf(0, true) unless ze() is 8, while a non-user one only moves the
        // position to the end.
        if (fromCache) {
            ym();
            if (adInfo.ze() == 8) {
                return;
            }
            statusFlags.vf();
            prepareVideo();
            vf(0L, true);
        } else {
            updateProgress(totalDuration, totalDuration);
            currentPosition = totalDuration;
            maxPosition = totalDuration;
        }
    }

    /**
     * 判断是否跳过按屏幕尺寸调整视频大小
     */
    private boolean shouldSkipResize() throws Throwable {
        // Returns false, meaning the resize goes ahead, only when context, render view, player and
        // ad all exist, both AdConfig2 lookups are null and ap() is not 1; a null ad always skips.
        if (contextRef != null && contextRef.get() != null && getRenderView() != null && player != null) {
            if (adInfo != null) {
                if (null == AdConfig2.x(adInfo)
                        && null == AdConfig2.uv(adInfo)
                        && adInfo.ap() != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean af() {
        return isPendingSeek.get();
    }

    @Override
    public void b() {
        m(-1);
        v();
    }

    @Override
    public boolean be() {
        return isCompleted;
    }

    /**
     * In loop mode counts starts, otherwise finished passes; ty() and cy(long) use it as the
     * number of completed loops.
     */
    public int bk() {
        if (LoopPlayChecker.vf(adInfo)) {
            return startCount.get();
        }
        return stopCount.get();
    }

    /**
     * 根据播放进度累加播放时长
     */
    public long cy(long curPosition) {
        // Total = duration × loops + (curPosition − getPlayableTime()); e.g. 15000 × 2 + (4000 −
        // 1000) = 33000. A smaller result than the stored playedTime is ignored, so the total
        // never drops when the position wraps.
        long duration = getDuration();
        long playableTime = getPlayableTime();
        // 已经循环播放的次数
        int playCount = bk();
        // 已经循环播放的次数 * 单个视频的时长 + 实际播放时长
        long calc = duration * playCount + (curPosition - playableTime);
        if (calc < playedTime) {
            return playedTime;
        }
        playedTime = calc;
        return playedTime;
    }

    @Override
    public int d() {
        // Percent of the furthest position reached rather than the current one, so seeking back
        // does not lower it.
        return ProgressUtils.vf(maxPosition, totalDuration);
    }

    public boolean de() {
        return player.v();
    }

    @Override
    public int p() {
        // 0 when no player exists.
        if (player == null) {
            return 0;
        }
        return player.kk();
    }

    /**
     * Resume path: a player not in the g() state restarts from currentPosition; otherwise j() runs
     * when the surface is ready, or when (videoModel exists and videoModel.uv()) or
     * AdTypeChecker.s holds, and s(isPlaying) runs in the other cases.
     */
    @Override
    public void ei() {
        if (nativeVideo != null) {
            nativeVideo.vf();
            nativeVideo.tt();
            nativeVideo.ia();
        }
        LogUtils.vf(NativeStringDecoder.decodeString(new byte[]{}, 78), NativeStringDecoder.decodeString(new byte[]{}, 59), surfaceReady);
        if (player != null) {
            if (!player.g()) {
                player.vf(false, currentPosition, muted);
            } else {
                if (surfaceReady) {
                    j();
                } else {
                    if (videoModel != null && videoModel.uv()
                            || AdTypeChecker.s(adInfo)) {
                        j();
                    } else {
                        s(isPlaying);
                    }
                }
                LogUtils.vf(NativeStringDecoder.decodeString(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 44), surfaceReady);
            }
        }

        // Same guard as in l(), x() and vf(Map): statusFlags.vf(64) clear or the video played
        // through or qv() true, combined with statusFlags.vf(2) or loop mode.
        if ((!statusFlags.vf(64) || m() || qv()) && (statusFlags.vf(2) || LoopPlayChecker.vf(adInfo))) {
            mh();
        }

    }

    public boolean ff() {
        return player != null && player.p();
    }

    /**
     * Runs mh() under the same guard that ei uses after resuming.
     */
    public void l() {
        if ((!statusFlags.vf(64) || m() || qv()) && (statusFlags.vf(2) || LoopPlayChecker.vf(adInfo))) {
            mh();
        }
    }

    /**
     * Sent from s() when cy() is false; the callback adds 1 under its key in loop mode plus
     * videoInfo.uv() when positive, and stores the extras as a JSON string, not a nested object.
     */
    public void nf() {
        if (adInfo == null) {
            return;
        }
        String tag = AppEnvUtils.s(adInfo);
        new EventRecord.EventRecordBuilder().setSlotId(StringDecoder.decode(new byte[]{}, 114)).setTag(tag).
                setAdType(adInfo.ic()).setEventName(adInfo.xw()).dispatch(new JsonCallback() {
                    @Override
                    public void vf(JSONObject jsonObject) throws JSONException {
                        JSONObject extra = new JSONObject();
                        if (LoopPlayChecker.vf(adInfo)) {
                            extra.put(StringDecoder.decode(new byte[]{}, 76), 1);
                        }
                        if (videoModel != null) {
                            VideoMaterial videoInfo = videoModel.yq();
                            if (videoInfo != null) {
                                if (videoInfo.uv() > 0.0) {
                                    extra.put(NativeStringDecoder.decodeString(new byte[]{}, 165),
                                            videoInfo.uv());
                                }
                            }
                        }
                        jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 22), extra.toString());
                    }
                });
    }

    /**
     * Runs on the main thread: AdExtraConfig.qv or a non-full ratio fits the video inside the
     * container; otherwise a live ad with dn() 2 keeps its size, and db() 0, 2 and other values
     * choose resizeKeepRatio, resizeFillScreen and resizeForScreen.
     */
    public void pl() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AdExtraConfig.qv(adInfo) || !isFullRatio()) {
                    resizeToContainer(position, duration);
                } else {
                    if (LiveMetricsUtils.vf(adInfo) && adInfo.dn() == 2 && isFullRatio()) {
                        return;
                    }
                    if (!isFullRatio()) {
                        resizeToContainer(position, duration);
                        return;
                    }
                    if (adInfo != null && adInfo.db() == 0) {
                        resizeKeepRatio(position, duration);
                    } else if (adInfo != null && adInfo.db() == 2) {
                        resizeFillScreen(position, duration);
                    } else {
                        resizeForScreen(position, duration);
                    }
                }
            }
        });
    }

    /**
     * For live-metric ads only and at most once, tracked by flag 1024, reports the time since
     * statusFlags.s(1); types other than 1 and 2 set the flag without reporting.
     */
    public void rv() {
        if (!LiveMetricsUtils.vf(adInfo)) {
            return;
        }
        int video_type = getVideoType();
        boolean js_ended_sended = statusFlags.vf(1024);
        long startTime = statusFlags.s(1);
        if (!js_ended_sended) {
            statusFlags.m(1024);
            if (video_type == 1) {
                long nowTime =  System.currentTimeMillis();
                long duration = nowTime - startTime;
                String milestoneUrl = VideoStatsReporter.vf(nativeVideo);
                AdEventReporter2.vf(
                        adInfo, NativeStringDecoder.decodeString(new byte[]{}, 161), duration,
                        milestoneUrl);
            } else if (video_type == 2) {
                long nowTime =  System.currentTimeMillis();
                long duration = nowTime - startTime;
                String milestoneUrl = VideoStatsReporter.vf(nativeVideo);
                AdEventReporter2.vf(
                        adInfo, NativeStringDecoder.decodeString(new byte[]{}, 160), duration,
                        milestoneUrl);

            }
        }

    }

    /**
     * 启动播放超时计时
     */
    public void sw() {
        // The default is a bare 5 passed to postDelayed, i.e. 5 ms; types 1, 2 and 5 use wf()
        // seconds converted to ms (10 gives 10000), and type 3 uses the slot-type value as is.
        int videoType = getVideoType();
        int timeout = 5;
        if (videoType == 2 || videoType == 1 || videoType == 5) {
            timeout = SdkContext.s().wf() * 1000;
        } else if (videoType == 3) {
            timeout = SdkContext.s().v(String.valueOf(slotType));
        }
        // Removing first keeps at most one timeout pending.
        mainHandler.removeCallbacks(timeoutTask);
        mainHandler.postDelayed(timeoutTask,timeout);
    }

    /**
     * After the first finished pass with fewer than 2 loops, completion also requires playedTime
     * within 400 ms of getDuration(); e.g. duration 15000: 14600 counts, 14599 does not.
     */
    public boolean ty() {
        boolean isCompleted = m();
        if (isCompleted && bk() < 2) {
            long duration = getDuration();
            // 距结尾400毫秒以内视为播放完成
            if (playedTime >= duration - 400L) {
                return true;
            } else {
                return false;
            }
        }
        return isCompleted;
    }

    /**
     * True after fitVideoSize has applied a layout.
     */
    public boolean un() {
        return scaled;
    }

    /**
     * 释放播放器资源
     */
    @Override
    public void v() {
        // Release order: the player is freed and nulled, so later calls that check player become
        // no-ops until vf(VideoTask) builds a new one; then every pending main-thread post,
        // including the timeout, is dropped and both listeners are cleared.
        if (player != null) {
            player.cy();
            player = null;
        }

        if (nativeVideo != null) {
            nativeVideo.v();
        }

        mainHandler.removeCallbacks(timeoutTask);
        mainHandler.removeCallbacksAndMessages(null);

        mediaListener = null;
        playbackCallback = null;
    }

    /**
     * 播放完成后的界面与状态处理
     */
    public void x(boolean byUser) {
        // Completion handler shared by the player callbacks, the 60 s rule and checkLoopComplete;
        // requires pa() and a control view.
        if (!pa()) {
            return;
        }
        if (nativeVideo == null) {
            return;
        }
        mainHandler.removeCallbacks(timeoutTask);
        x(0);
        nativeVideo.s();
        // Elapsed time is measured from the last preparePlay stamp, not from the start callback.
        elapsedTime = System.currentTimeMillis() - prepareTime;
        nativeVideo.cy(true);
        // AppEnvUtils.x(adInfo) picks which end view the control view shows.
        if (!AppEnvUtils.x(adInfo)) {
            nativeVideo.f();
        } else {
            nativeVideo.vf(adInfo, contextRef, true);
        }

        // 处理视频播放完成后的逻辑
        handleComplete(byUser);

        // Only non-user completions arm isPendingSeek, which lets checkLoopComplete fire the next
        // pass's completion.
        if (!byUser) {
            isPendingSeek.set(true);
        }

        if (mediaListener != null) {
            mediaListener.vf(elapsedTime,
                    ProgressUtils.vf(currentPosition, totalDuration));
        }
        // isVideoComplete is set after the listeners have run.
        notifyComplete(byUser);
        isVideoComplete = true;
    }

    public long yn() {
        return playedTime;
    }

    /**
     * Uses the played-time rule of ty() only when fb() is true.
     */
    public boolean yt() {
        if (fb()) {
            return ty();
        } else {
            return m();
        }
    }

    /**
     * 收集视频播放器的各种状态信息
     */
    @Override
    public Map<String, Object> zg() {
        // Extra params are copied first and the player info second, so on a duplicate key the
        // player value wins; a null map adds nothing.
        Map<String, Object> info = new HashMap<>();
        // 添加外部设置的额外参数
        Map<String, Object> extraEventMap = extraParams;
        if (extraEventMap != null) {
            for (Map.Entry<String, Object> entry : extraEventMap.entrySet()) {
                info.put(entry.getKey(), entry.getValue());
            }
        }

        // 添加视频播放相关参数
        Map<String, Object> videoPlayerInfo = AppEnvUtils.vf(
                startPosition, adInfo, getPlayer());
        for (Map.Entry<String, Object> entry : videoPlayerInfo.entrySet()) {
            info.put(entry.getKey(), entry.getValue());
        }
        return info;
    }

    /**
     * 网络状态变化后暂停或恢复播放
     */
    private boolean applyOrientation(int orientation) {
        // Reads the current display orientation rather than its argument: for values other than 0
        // and 4 it pauses, sets completed, clears wasPaused and returns the control view's answer
        // for the argument; for 4 it clears completed, and for 0 it only returns true.
        int screenOrientation = DisplayUtils.m(SdkContext.getContext());
        if (screenOrientation != 4 && screenOrientation != 0) {
            x();
            completed = true;
            wasPaused = false;
            if (nativeVideo != null) {
                if (adInfo != null) {
                    return nativeVideo.vf(orientation, AdVideoInfo.g(adInfo), true);
                }
            }
        } else if (screenOrientation == 4) {
            completed = false;
            if (nativeVideo != null) {
                nativeVideo.tt();
            }
        }
        return true;
    }

    @Override
    public void s(Map<String, Object> info) {
        // Stored by reference; zg copies its entries each time it is called.
        this.extraParams = info;
    }

    @Override
    public boolean qv() {
        if (!LoopPlayChecker.vf(adInfo)) {
            return super.qv();
        }
        // 以次数为准
        double repeatCount = AdVideoInfo.q(
                adInfo).uv();
        return startCount.get() <= repeatCount;
    }

    /**
     * 是否至少完整播放过一次
     */
    @Override
    public boolean m() {
        // True once s() has counted a finished pass.
        return stopCount.get() > 0;
    }

    /**
     * 计算合适的播放尺寸
     */
    private void resizeForScreen(int videoWidth, int videoHeight) {
        try {
            LogUtils.vf(StringDecoder.decode(new byte[]{115, 57, 117, 52, 50, 55, 84, 118, 113, 50, 107, 116, 74, 72, 109, 122, 107, 113, 75, 108, 10}, 170),
                    NativeStringDecoder.decodeString(new byte[]{}, 64) + adInfo.mb());
            if (shouldSkipResize()) {
                return;
            }
            LogUtils.vf(NativeStringDecoder.decodeString(new byte[]{}, 189),
                    StringDecoder.decode(new byte[]{115, 57, 117, 52, 50, 55, 84, 118, 113, 50, 107, 116, 74, 72, 109, 122, 107, 113, 75, 108, 69, 117, 69, 78, 122, 116, 108, 108, 85, 56, 74, 112, 76, 77, 118, 121, 111, 48, 105, 70, 75, 87, 73, 76, 84, 50, 83, 50, 85, 74, 52, 118, 109, 57, 89, 54, 74, 65, 105, 48, 75, 121, 110, 65, 98, 111, 104, 75, 79, 66, 47, 53, 90, 98, 103, 61, 10}, 170));

            int[] screenDisplay = ScreenUtils2.s(
                    SdkContext.getContext());
            //判断是否竖屏展示
            boolean isVideoVertical = adInfo.dn() == 1;
            float screenWidth = screenDisplay[0];
            float screenHeight = screenDisplay[1];
            float wdith = videoWidth;
            float height = videoHeight;
            //若长宽配反 则兼容处理
            if (isVideoVertical) {
                if (wdith > height) {
                    fitVideoSize(screenWidth, screenHeight, wdith, height, true);
                    return;
                }
            } else {
                if (wdith < height) {
                    fitVideoSize(screenWidth, screenHeight, wdith, height, false);
                    return;
                }
            }
            float w_to_h = wdith / height;
            float screen_w_to_h = screenWidth / screenHeight;//原始屏幕宽高比

            boolean isFixRatio = false;

            // Exact float checks: a vertical 9:16 video on a screen narrower than 9:16 gets width
            // 9 × screenHeight / 16, e.g. screen 1080×2400 and video 720×1280 give 1350×2400,
            // wider than the screen and centred; landscape mirrors this for 16:9.
            if (isVideoVertical) {
                if (screen_w_to_h < 0.5625F && w_to_h == 0.5625F) {
                    wdith = 9.0F * screenHeight / 16.0F;
                    height = screenHeight;
                    isFixRatio = true;
                }
            } else {
                if (screen_w_to_h > 1.7777778F && w_to_h == 1.7777778F) {
                    height = 9.0F * screenWidth / 16.0F;
                    isFixRatio = true;
                    wdith = screenWidth;
                }
            }

            LogUtils.vf(StringDecoder.decode(new byte[]{68, 87, 85, 71, 90, 81, 112, 82, 70, 100, 101, 84, 109, 115, 99, 78, 76, 66, 119, 98, 10}, 39),
                    StringDecoder.decode(new byte[]{}, 143) + height + StringDecoder.decode(new byte[]{}, 116) + wdith);
            if (!isFixRatio) {
                LogUtils.vf(StringDecoder.decode(new byte[]{53, 89, 51, 117, 106, 101, 75, 53, 47, 84, 57, 55, 99, 105, 47, 108, 120, 80, 84, 122, 10}, 59),
                        NativeStringDecoder.decodeString(new byte[]{14, -21, 88, -38, 55, -80, 55, 122, -11, 13, -37, -4, 63, -112, 96, 123, 19, 44, 8, -124,
                                -18, 105, 125, 17, -91, -59, 41, -45, -68, -123, -1, 53, -91, 25, -76, -75, -79, -69, -46, -84,
                                105, 122, -126, 46, 99, 47, -23, -107, -125, -83, -52, 92, -15, -79, -74, -84, 15, 6, 114, -33,
                                94, -21, -20, 20, -15, 32, 45, -91, 20, 31, 104, -51, 80, 117, 108, 13, -93, -101, -44, -59,
                                -47, -105, 90, 35, 103, 103, 124, 59, 126, -11, 111, -37, 58, 95, 117, -114, -77}, 199)
                                + screenHeight
                                + StringDecoder.decode(new byte[]{98, 57, 78, 100, 74, 107, 99, 100, 97, 113, 55, 90, 51, 73, 112, 110, 82, 122, 65, 61, 10}, 12)
                                + screenWidth);
            } else {
                screenHeight = height;
                screenWidth = wdith;
            }

            int layoutWidth = (int) screenWidth;
            int layoutHeight = (int) screenHeight;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(layoutWidth, layoutHeight);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            final RenderView renderView = getRenderView();
            // Only TextureView and UpieVideoView render views are resized, and in that case the
            // container takes the same size.
            if (renderView instanceof TextureView || renderView instanceof UpieVideoView) {
                if (renderView instanceof TextureView) {
                    ((TextureView) renderView).setLayoutParams(lp);
                } else {
                    ((UpieVideoView) renderView).setLayoutParams(lp);
                }
                ViewGroup.LayoutParams container_lp = container.getLayoutParams();
                if (container_lp != null) {
                    container_lp.height = layoutHeight;
                    container_lp.width = layoutWidth;
                    container.setLayoutParams(container_lp);
                }
            }
        } catch (Throwable e) {
            LogUtils.m(StringDecoder.decode(new byte[]{}, 95), NativeStringDecoder.decodeString(new byte[]{}, 247), e);
        }
    }

    @Override
    public void s() {
        if (player == null) {
            return;
        }
        if (!cy()) {
            stopCount.getAndAdd(1);
            nf();
        }
        startCount.getAndAdd(1);
        // Without fb(), preparation is redone and a start is reported from 0 before player.vf()
        // runs.
        if (!fb()) {
            statusFlags.vf();
            prepareVideo();
            vf(0L, true);
        }
        m(false);
        player.vf();
    }

    /**
     * 设置播放数据并开始加载
     */
    private void preparePlay(VideoTask videoModel) throws Exception {
        if (videoModel == null) {
            vf(StringDecoder.decode(new byte[]{}, 195));
            return;
        }
        this.videoModel = videoModel;
        // Start position is computed before the task is handed over and is used only when
        // currentPosition is still 0 at start time.
        final long startPosTemp = m(videoModel);
        if (player != null) {
            if (adInfo != null) {
                videoModel.qv(String.valueOf(AppEnvUtils.v(adInfo)));
            }
            videoModel.qv(1);
            player.vf(videoModel);
            player.vf(mp());
        }
        prepareTime = System.currentTimeMillis();
        // 视频地址为空
        if (TextUtils.isEmpty(videoModel.q())) {
            vf(StringDecoder.decode(new byte[]{}, 77));
            return;
        }
        // The control view is toggled with 8 then 0 before the start work is handed to
        // vf(Runnable).
        nativeVideo.cy(8);
        nativeVideo.cy(0);
        vf(new Runnable() {
            @Override
            public void run() {
                // statusFlags.qv(1) aborts with an error; otherwise prepareVideo is skipped only
                // when fb() and ty() are both true, and play resumes at currentPosition when it is
                // non-zero.
                if (statusFlags.qv(1)) {
                    vf(StringDecoder.decode(new byte[]{}, 145));
                } else {
                    statusFlags.vf();
                    if (!fb() || !ty()) {
                        prepareVideo();
                    }
                    prepareTime = System.currentTimeMillis();
                    nativeVideo.qv(0);
                    if (player != null && currentPosition == 0L) {
                        player.vf(true, startPosTemp, muted);
                    } else {
                        if (player != null) {
                            player.vf(true, currentPosition, muted);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean cy() {
        // Like qv() but with a strict less-than in loop mode: with repeat 3 it is true for counts
        // 0 to 2, so s() starts counting stops one call before qv() turns false.
        if (!LoopPlayChecker.vf(adInfo)) {
            return super.qv();
        }
        // 以次数为准
        double repeatCount = AdVideoInfo.q(
                adInfo).uv();
        return startCount.get() < repeatCount;
    }

    /**
     * 初始化播放器控制视图，隐藏关闭与返回按钮
     */
    @SuppressLint("InflateParams")
    private void initNativeVideo(Context context) {
        // The control view hides its close and back buttons; it is built on the application
        // context but inflates its layout with the given context, and this controller registers as
        // its callback.
        EnumSet<VideoControllerView.Feature> featuresFlags = EnumSet
                .noneOf(
                        VideoControllerView.Feature.class);
        featuresFlags.add(
                VideoControllerView.Feature.hideCloseBtn);
        featuresFlags.add(
                VideoControllerView.Feature.hideBackBtn);

        nativeVideo = new NativeVideoController(
                context.getApplicationContext(), new LayoutVideoPlayLayoutForLive(context), true,
                featuresFlags, adInfo, this,
                videoConfig);
        nativeVideo.vf((VideoControllerCallback) this);

    }

    @Override
    public void cy(boolean show) {
        this.isAudioEnabled = show;
    }

    /**
     * Requests the Android orientation constant given (0 landscape, 1 portrait, 8 reverse
     * landscape); for 0 and 8 the window's fullscreen flag is cleared, for every other value it is
     * set. Non-Activity contexts change nothing.
     */
    public void cy(int orientation) {
        if (!pa()) {
            return;
        }
        boolean isFullScreen = false;
        if (orientation == 0 || orientation == 8) {
            isFullScreen = true;
        }
        Context context = contextRef.get();
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity)context;
        // A failed orientation request is ignored and the window flags are still applied.
        try {
            activity.setRequestedOrientation(orientation);
        } catch (Throwable e) {

        }

        if (isFullScreen) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }

        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public void uv() {
        if (player != null) {
            player.m();
        }

    }

    /**
     * @param position 播放位置
     * @param justPreloadData 是否仅预加载数据
     */
    public void vf(long position, boolean justPreloadData) {
        if (!statusFlags.vf(2)) {
            this.startPosition = position;
            b(justPreloadData);
            hasStarted = true;
        }
    }

    private boolean shouldResetOnSeek(int realAspectRatio) {
        return nativeVideo.m(realAspectRatio);
    }

    /**
     * 按屏幕尺寸铺满调整视频大小
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     */
    private void resizeFillScreen(int videoWidth, int videoHeight) {
        try {
            if (contextRef == null
                    || contextRef.get() == null
                    || getRenderView() == null
                    || player == null
                    || adInfo == null) {
                return;
            }
            int[] screenDisplay = ScreenUtils2.s(
                    SdkContext.getContext());
            //判断是否竖屏展示
            boolean isVideoVertical = adInfo.dn() == 1;
            float screenWidth = screenDisplay[0];
            float screenHeight = screenDisplay[1];
            float wdith = videoWidth;
            float height = videoHeight;
            //若长宽配反 则兼容处理
            if (isVideoVertical) {
                if (wdith > height) {
                    fitVideoSize(screenWidth, screenHeight, wdith, height, true);
                    return;
                }
                screenHeight = height * screenWidth / wdith;
            } else {
                if (wdith < height) {
                    fitVideoSize(screenWidth, screenHeight, wdith, height, false);
                    return;
                }
                screenWidth = wdith * screenHeight / height;
            }

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) screenWidth, (int) screenHeight);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (container != null) {
                final RenderView renderView = getRenderView();
                if (renderView instanceof TextureView) {
                    final TextureView view = (TextureView) renderView;
                    view.setLayoutParams(lp);
                } else if (renderView instanceof UpieVideoView) {
                    final UpieVideoView view = (UpieVideoView) renderView;
                    view.setLayoutParams(lp);
                }
            }

        } catch (Throwable e) {
            LogUtils.m(NativeStringDecoder.decodeString(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 163), e);
        }
    }

    @Override
    public void x() {
        if (player != null) {
            player.m();
        }

        if ((!statusFlags.vf(64) || m() || qv()) && (statusFlags.vf(2) || LoopPlayChecker.vf(adInfo))) {
            m((Map<String, Object>) null);
        }
    }

    /**
     * Load entry: a player already in the g() state is just told s() and the new task is ignored;
     * otherwise the task replaces videoModel and is validated, restored and prepared.
     */
    @Override
    public boolean vf(VideoTask videoModel) {
        // 加载视频播放数据配置信息
        if (videoModel == null) {
            vf(StringDecoder.decode(new byte[]{}, 96));
            return false;
        }
        VideoPlayInfo currentPlayer = player;
        if (currentPlayer != null && currentPlayer.g()) {
            player.s();
            return true;
        }
        this.videoModel = videoModel;
        videoModel.q();
        // 视频地址为空
        if (TextUtils.isEmpty(videoModel.q())) {
            LogUtils.qv(StringDecoder.decode(new byte[]{}, 223), NativeStringDecoder.decodeString(new byte[]{}, 84));
            String message = NativeStringDecoder.decodeString(new byte[]{}, 245);
            vf(message);
            return false;
        }
        // Marks the task as streaming when the URL lacks the given prefix and the ad is not
        // live-metric.
        isStreaming = !videoModel.q().startsWith(StringDecoder.decode(new byte[]{}, 88)) && !LiveMetricsUtils.vf(adInfo);
        // 是否以静音方式加载
        muted = videoModel.fc();
        // A saved position b() above 0 becomes currentPosition and can only raise maxPosition;
        // e.g. maxPosition 5000 and b() 3000 give 3000 and 5000.
        if (videoModel.b() > 0L) {
            long newPos = videoModel.b();
            currentPosition = newPos;
            maxPosition = maxPosition > newPos ? maxPosition : newPos;
        }

        if (nativeVideo != null) {
            nativeVideo.vf();
            x(View.GONE);
            nativeVideo.uv();
            nativeVideo.m(videoModel.ei(), videoModel.v());
            nativeVideo.m(container);
        }

        try {
            // The player is created and the listener attached only once; later loads reuse both.
            if (player == null) {
                if (!initPlayer()) {
                    String message = NativeStringDecoder.decodeString(new byte[]{}, 122);
                    vf(message);
                    return false;
                }
                player.vf(videoStateListener);
            }
            f();
            elapsedTime = 0L;
            preparePlay(videoModel);
            return true;
        } catch (Throwable e) {
            vf(e.getMessage());
            LogUtils.qv(NativeStringDecoder.decodeString(new byte[]{}, 110), NativeStringDecoder.decodeString(new byte[]{}, 14) + e.getMessage());
            return false;
        }
    }

    /**
     * Delegates to fitVideoSize with the screen size and dn() orientation; failures are dropped
     * without logging.
     */
    private void resizeKeepRatio(int videoWidth, int videoHeight) {
        try {
            if (contextRef != null
                    && contextRef.get() != null
                    && getRenderView() != null
                    && player != null) {
                if (adInfo == null) {
                    return;
                }
                final boolean isVerticalScreen = adInfo.dn() == 1;
                int[] screenDisplay = ScreenUtils2.s(
                        SdkContext.getContext());
                fitVideoSize(screenDisplay[0], screenDisplay[1], videoWidth, videoHeight, isVerticalScreen);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Only for live-metric ads with a VideoStateHost context: tells it whether the visibility is
     * 0, so View.GONE sends false.
     */
    public void x(int visibility) {

        if (contextRef == null) {
            return;
        }

        boolean isLive = LiveMetricsUtils.vf(adInfo);
        if (!isLive) {
            return;
        }

        if ((Context) contextRef.get() == null) {
            return;
        }
        final Context context = contextRef.get();

        if (context != null && context instanceof VideoStateHost) {
            ((VideoStateHost) context).vf(visibility == 0);
        }
    }

    /**
     * 检查循环播放是否到达结尾，并累计播放时长
     */
    private void checkLoopComplete(long position, long playableTime) {
        // Fires the next completion when fb() and s(ze()) hold, yt() is true, position is within
        // 200 ms of getPlayableTime(), isPendingSeek is armed and position differs from the
        // reported total by more than 200; e.g. limit 3000, total 15000, position 2900 fires.
        if (fb()) {
            final int playStragety = adInfo.ze();
            if (s(playStragety)) {
                long maxPlayPosition = getPlayableTime();
                if (yt() && position >= maxPlayPosition - 200L && isPendingSeek.get() && Math.abs(position - playableTime) > 200L) {
                    // Clearing the flag before posting stops later progress reports from posting
                    // x(true) again; strategy 8 also calls getPlayer().qv().
                    isPendingSeek.set(false);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            x(true);
                            if (playStragety == 8) {
                                getPlayer().qv();
                            }
                        }
                    });
                }

            }
        }
        // Played time accumulates on every progress update whether or not completion fired.
        cy(position);
    }

    @Override
    public void qv(VideoControllerView info, View view) {
        if (showingEndCover) {
            v(false);
            if (nativeVideo != null) {
                nativeVideo.s(container);
            }
            cy(1);
            return;
        }
        vf(1);
        vf(true, 3);

    }

    @Override
    public void s(VideoControllerView nativeVideoControllerView, int position) {
        if (nativeVideo != null) {
            nativeVideo.x();
        }
    }

    /**
     * Single progress sink: stores position and total, drives the control view, runs the loop
     * check, then notifies listeners; listener exceptions are logged and do not escape.
     */
    private void updateProgress(long position, long playableTime) {
        currentPosition = position;
        totalDuration = playableTime;
        nativeVideo.vf(position, playableTime);
        int bufferedPercentage = ProgressUtils.vf(position, playableTime);
        // The bar shows the real percent until the video has played through or qv() is true, then
        // stays at 100.
        if (!m() && !qv()) {
            // 更新播放进度的百分比
            nativeVideo.s(bufferedPercentage);
        } else {
            nativeVideo.s(100);
        }

        checkLoopComplete(position, playableTime);
        try {
            if (mediaListener != null) {
                mediaListener.vf(position, playableTime);
            }
            if (playbackCallback != null) {
                playbackCallback.vf(position, playableTime);
            }
        } catch (Throwable e) {
            LogUtils.m(NativeStringDecoder.decodeString(new byte[]{}, 185), NativeStringDecoder.decodeString(new byte[]{}, 72), e);
        }
    }

    @Override
    public void m(VideoControllerView nativeVideoControllerView, View view) {
        if (nativeVideo != null) {
            nativeVideo.v();
        }
        vf(1);
        vf(true, 3);

    }

    @Override
    public void vf(BannerViewListener bannerViewListener) {
        this.listenerRef = new WeakReference<>(bannerViewListener);
    }

    @Override
    public void s(VideoControllerView info, View view) {
        s(info, view, false, false);
    }

    @Override
    public void vf(MediaPlayListener listener) {
        this.mediaListener = listener;
    }

    /**
     * Toggles the end cover: v(!showingEndCover) runs before the Activity check, then the Activity
     * branch requests landscape (8 when onEndCover) or portrait, moves the control view and tells
     * the banner listener the resulting state.
     */
    public void s(VideoControllerView info, View view, boolean onEndCover, boolean fromTimingDialog) {
        if (!pa()) {
            return;
        }
        v(!showingEndCover);
        if (!(contextRef.get() instanceof Activity)) {
            return;
        }
        if (showingEndCover) {
            cy(onEndCover ? 8 : 0);
            if (nativeVideo != null) {
                nativeVideo.vf(container);
                nativeVideo.m(false);
            }
        } else {
            cy(1);
            if (nativeVideo != null) {
                nativeVideo.s(container);
                nativeVideo.m(false);
            }
        }
        BannerViewListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.vf(showingEndCover);
        }
    }

    @Override
    public void vf(Map<String, Object> nativeVideoTsView) {
        if (player != null) {
            player.m();
        }

        if ((!statusFlags.vf(64) || m() || qv()) && (statusFlags.vf(2) || LoopPlayChecker.vf(adInfo))) {
            m(nativeVideoTsView);
        }
    }

    @Override
    public void vf(long position) {
        currentPosition = Math.max(position, getPlayer().u());
        maxPosition = Math.max(maxPosition, fc());
        if (nativeVideo != null) {
            nativeVideo.vf();
        }
        if (player != null) {
            player.vf(false, currentPosition, muted);
            player.vf(currentPosition);
        }
    }

    @Override
    public void vf(boolean complete, int error) {
        m(error);
        v();
    }

    /**
     * No-op without a player; autoPlay here only decides whether the views are reset first.
     */
    private void seekTo(long startPosition, boolean autoPlay) {
        if (player == null) {
            return;
        }
        if (autoPlay) {
            resetViews();
        }
        player.vf(startPosition);
    }

    /**
     * Fits the video inside the container's current size keeping its ratio; e.g. container
     * 1080×600 and video 1280×720 compare 1.185 to 1.2, so the height fills and the width becomes
     * 1066. Before layout the container reads 0×0 and the view gets 0×0.
     */
    private void resizeToContainer(int videoWidth, int videoHeight) {
        try {
            //判断播放器关系是否完整
            if (getRenderView() != null) {
                if (player != null) {
                    if (container != null) {
                        //当前播放窗口的宽高
                        int TRoot_width = container.getWidth();
                        int TRoot_height = container.getHeight();
                        //视频原始宽高
                        float wdith = videoWidth;
                        float height = videoHeight;

                        /*
                         * 如果 容器宽高比 > 视频 宽高比
                         * 1.高度置满
                         * 2.宽度等比调整
                         *
                         * 如果 容器宽高比 < 视频 宽高比
                         * 1.宽度置满
                         * 2.高度等比调整
                         * */
                        float new_wdith = TRoot_width;
                        float new_height = TRoot_height;
                        if ((wdith / (1.0f * new_wdith)) <= (height / (1.0f * new_height))) {
                            new_wdith = new_height / (height * 1.0f) * wdith;
                        } else {
                            new_height = new_wdith / (wdith * 1.0f) * height;
                        }
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) new_wdith, (int) new_height);
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        final RenderView renderView = getRenderView();
                        if (renderView instanceof TextureView) {
                            final TextureView view = (TextureView) renderView;
                            view.setLayoutParams(lp);
                        } else if (renderView instanceof UpieVideoView) {
                            final UpieVideoView view = (UpieVideoView) renderView;
                            view.setLayoutParams(lp);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            LogUtils.m(NativeStringDecoder.decodeString(new byte[]{}, 248), NativeStringDecoder.decodeString(new byte[]{}, 166), e);
        }
    }

    @Override
    public void s(VideoTask videoModel) {
        this.videoModel = videoModel;
    }

    /**
     * 视频宽高方向与展示方向不一致时，按屏幕宽或高等比调整视频大小
     */
    private void fitVideoSize(float screenWidth, float screenHeight, float videoWidth, float videoHeight, boolean isVerticalScreen) {

        try {

            if (videoWidth <= 0 || videoHeight <= 0) {
                //尺寸无效时使用广告数据中的宽高
                videoWidth = AdVideoInfo.qv(adInfo);
                videoHeight = AdVideoInfo.m(adInfo);
            }

            if (videoHeight <= 0 || videoWidth <= 0) {
                return;
            }

            RelativeLayout.LayoutParams lp;
            // Vertical mode handles only a wide or square video, using full screen width, e.g.
            // 1920×1080 on a 1080-wide screen gives 1080×607; landscape handles only a tall or
            // square video with full screen height.
            if (isVerticalScreen) {
                if (videoWidth < videoHeight) {
                    return;
                }
                //宽>高 但是竖屏 兼容处理
                lp = new RelativeLayout.LayoutParams((int) screenWidth, (int) (videoHeight * screenWidth / videoWidth));

            } else {
                if (videoWidth > videoHeight) {
                    return;
                }
                lp = new RelativeLayout.LayoutParams((int) (videoWidth * screenHeight / videoHeight), (int) screenHeight);
            }
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            final RenderView renderView = getRenderView();
            if (renderView instanceof TextureView) {
                final TextureView view = (TextureView) renderView;
                view.setLayoutParams(lp);
            } else if (renderView instanceof UpieVideoView) {
                final UpieVideoView view = (UpieVideoView) renderView;
                view.setLayoutParams(lp);
            }

            // scaled is set even when the render view is neither supported type; exceptions are
            // dropped silently.
            scaled = true;
        } catch (Throwable e) {
        }
    }

    @Override
    public void vf(VideoControllerView info, View view) {
        if (player == null) {
            return;
        }
        if (!pa()) {
            return;
        }
        if (player.p()) {
            x();
            nativeVideo.s(true, false);
            nativeVideo.x();
        } else {
            if (!player.g()) {
                if (nativeVideo != null) {
                    nativeVideo.m(container);
                }
                vf(currentPosition);
                if (nativeVideo != null) {
                    nativeVideo.s(false, false);
                }
            } else {
                ei();
                if (nativeVideo != null) {
                    nativeVideo.s(false, false);
                }
            }
        }
    }

    @Override
    public void vf(VideoControllerView info, int position) {
        if (player == null) {
            return;
        }
        seekTo(seekPosition, shouldResetOnSeek(position));
    }

    @Override
    public void vf(VideoControllerView info, int progress, boolean isFullScreen) {
        if (!pa()) {
            return;
        }
        long duration = totalDuration;
        final long newposition = (long) (((progress * duration * 1.0f) / 100.0f));
        if (duration > 0L) {
            seekPosition = (int) newposition;
        } else {
            seekPosition = 0L;
        }
        if (nativeVideo != null) {
            // 拖动进度时 展示时间
            nativeVideo.vf(seekPosition);
        }
    }

    @Override
    public void vf(VideoControllerView info, View view, boolean isEnterFullScreen, boolean hasExtraCount) {
        if (soundEnabled) {
            x();
        }
        if (isEnterFullScreen && !soundEnabled
                && !de()) {
            nativeVideo.s(!ff(), false);
            nativeVideo.vf(hasExtraCount, true, false);
        }
        if (player != null && player.p()) {
            nativeVideo.x();
            nativeVideo.cy();
        } else {
            nativeVideo.x();
        }
    }

    @Override
    public void vf() {
        if (nativeVideo != null) {
            nativeVideo.cy();
            nativeVideo.vf();
        }

        if (nativeVideo != null) {
            nativeVideo.ia();

        }
        vf(-1L);

    }

    @Override
    public void vf(WidgetEvents.Event afterWidgetAction, String eventName) {
        switch (afterWidgetAction) {
            case DOWNLOAD_BUTTON:
                x();
                return;
            case LANDING_VIDEO_AREA:
                vf(true, 3);
                return;
            case BACKGROUND:
                ei();
                completed = false;
                wasPaused = true;
                break;
            default:
                break;
        }
    }

    /**
     * Needs pa() and a value different from the stored one; applyOrientation(2) is posted only
     * when wasPaused is false, but the new value is stored either way.
     */
    private void onNetworkChanged(Context context, int orientation) {
        if (!pa()) {
            return;
        }
        if (screenOrientation == orientation) {
            return;
        }
        if (!wasPaused) {
            MainThreadHandler.s().post(new Runnable() {
                @Override
                public void run() {
                    applyOrientation(2);
                }
            });
        }
        screenOrientation = orientation;
    }

    @Override
    public void vf(int stage) {
        if (!LiveMetricsUtils.vf(adInfo)) {
            return;
        }
        int video_type = getVideoType();
        long duration = System.currentTimeMillis() - startTime;
        JSONObject extData = new JSONObject();
        try {
            extData.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 130), stage);
            extData.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 140), p());
            extData.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 85), n());
        } catch (Exception e) {
            LogUtils.vf(e);
        }
        // The typed event is sent once, tracked by flag 512, and only for types 1 and 2; the
        // AdStateManager or LiveMetricsUtils report below runs on every call.
        if (!statusFlags.vf(512)) {
            statusFlags.m(512);
            if (video_type == 1) {
                String milestoneUrl = VideoStatsReporter.vf(nativeVideo);
                AdEventReporter2.vf(
                        adInfo, StringDecoder.decode(new byte[]{}, 34), duration,
                        extData, milestoneUrl);
            } else if (video_type == 2) {
                String milestoneUrl = VideoStatsReporter.vf(nativeVideo);
                AdEventReporter2.vf(
                        adInfo, StringDecoder.decode(new byte[]{}, 139), duration,
                        extData, milestoneUrl);

            }
        }
        if (!LiveMetricsUtils.vf(adInfo)) {
            return;
        }
        if (AdStateManager.vf().vf(adInfo)) {
            AdStateManager.vf().vf(StringDecoder.decode(new byte[]{}, 100), adInfo, duration);

        } else {
            LiveMetricsUtils.vf(StringDecoder.decode(new byte[]{}, 248), adInfo, duration);
        }

    }

    /**
     * 视频播放错误信息上报
     * @param what 错误码
     * @param extra 错误附加信息
     */
    private void reportPlayError(int what, String extra) {
        if (!LiveMetricsUtils.vf(adInfo)) {
            return;
        }
        int video_type = getVideoType();
        if (video_type == 1) {
            String milestoneUrl = VideoStatsReporter.vf(nativeVideo);
            AdEventReporter2.vf(
                    adInfo, StringDecoder.decode(new byte[]{}, 239), what, extra, milestoneUrl);
        } else if (video_type == 2) {
            String milestoneUrl = VideoStatsReporter.vf(nativeVideo);
            AdEventReporter2.vf(adInfo, NativeStringDecoder.decodeString(new byte[]{}, 193), what, extra, milestoneUrl);
        }

    }

    /**
     * Replaces any earlier callback; v() clears it.
     */
    public void vf(PlaybackCallback listener) {
        this.playbackCallback = listener;
    }

    @Override
    public boolean bz() {
        return false;
    }

    @Override
    public void cy(VideoControllerView controller, View view) {
    }

    /**
     * Passed as the second argument when initPlayer builds a LiveVideoPlayer.
     */
    @Override
    public boolean i() {
        return true;
    }

    /**
     * 视频类型，由子类提供
     */
    public abstract int getVideoType();

    @Override
    public void qv(boolean isSkip) {}

    @Override
    public void vf(AdVideoStateListener listener) {}

    /**
     * 播放过程回调
     */
    public interface PlaybackCallback {
         /**
          * Called after the player start callback, once startTime is stamped and the start is
          * reported.
          */
         void m();

         /**
          * Called when timeoutTask runs, right after mediaListener.vf().
          */
         void s();

         /**
          * Called from notifyComplete when a completion is handled.
          */
         void vf();

         /**
          * Receives error.vf() as the code and error.m() as the message for errors that are not
          * dropped.
          */
         void vf(int errorCode, String message);

         /**
          * Receives every update that passes the 50 ms throttle, after the loop check.
          */
         void vf(long position, long duration);
    }
    /**
     * Called with the preload flag by vf(long, boolean), which guards it with statusFlags.vf(2).
     */
    public void b(boolean p0) {
        reportVideoStart(p0);
    }
    public int getPlayCount() {
        return bk();
    }
    public long getPlayedTime() {
        return yn();
    }
    public boolean isMediaPlaying() {
        return ff();
    }
    public void m(int p0) {
        reportStatus(p0);
    }
    /**
     * s() calls this with false just before player.vf().
     */
    public void m(boolean p0) {
        setBlocked(p0);
    }
    /**
     * preparePlay uses this result as the start position when currentPosition is still 0.
     */
    public long m(com.bykv.vk.openvk.component.video.api.model.VideoTask p0) {
        return computePlayableTime(p0);
    }
    public void m(java.util.Map p0) {
        reportWithExtra(p0);
    }
    /**
     * Called by qv(info, view) with false and by the end-cover toggle with the negated current
     * state.
     */
    public void v(boolean p0) {
        setShowingEndCover(p0);
    }
}
