/*
 * Builds and drives the on-screen creative for one native ad: a video view, a commerce web view,
 * an animated image view or a lazily inflated layout, chosen per ad in getAdView. The constructor
 * wraps a NativeVideoController that the base class holds, binds its click handler and applies the
 * autoplay and network policy once. createNativeView builds the video view and routes its load,
 * click and status callbacks back into this object. Player events are forwarded to the registered
 * VideoStateListener, and progress also drives a 15 s or 30 s countdown sent to the
 * VideoStatusReporter. The current video view is held only through videoViewRef; the touch
 * reporter reads it to pause playback, and onDestroy destroys it.
 */
package com.bytedance.sdk.openadsdk.core.component.video;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bykv.vk.openvk.component.video.api.ad.VideoAdProvider;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.player.callback.VideoListenerHost;
import com.bykv.vk.openvk.component.video.api.player.callback.VideoProgressHost;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoCacheConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdMaterialUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.live.EcMallWebView;
import com.bytedance.sdk.openadsdk.core.live.rules.LiveResultFilter;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeDrawVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.image.ImageUtils;
import com.bytedance.sdk.openadsdk.player.report.PlayerEventReporter;
import com.bytedance.sdk.openadsdk.player.report.TouchEventReporter;
import com.bytedance.sdk.openadsdk.mediation.MediationNativeManagerDefault;
import com.bytedance.sdk.openadsdk.mediation.ad.api.bridge.view.MediationViewIds;
import com.bytedance.sdk.openadsdk.mediation.manager.api.bridge.nativead.MediationManager;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.media.player.model.PlayerInfo;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.stats.VideoStatsReporter;
import com.bytedance.sdk.openadsdk.report.stats.VideoPlayParams;
import com.bytedance.sdk.openadsdk.res.layout.LayoutCreator;
import com.bytedance.sdk.openadsdk.res.layout.LazeLayout;
import com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView;
import com.bytedance.sdk.openadsdk.video.api.listener.progress.VideoProgressListener;
import com.bytedance.sdk.openadsdk.video.api.listener.state.VideoStateListener;
import com.bytedance.sdk.openadsdk.video.api.listener.state.VideoStatusReporter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stringguard.runtime.codec.secondary.impl.StringDecoder;

/**
 * 视频渲染器的统一实现。
 */
public class NativeVideoRenderer extends BaseVideoRenderer implements VideoListenerHost, VideoProgressHost, VideoAdProvider, ProcessState.StateSource, LazeLayout.ViewBinder<NativeVideoTsView>, LayoutCreator {
    /**
     * Receives start, complete, error, pause, progress, resume and pause forwarding; while null
     * those events are dropped, though onVideoProgress still updates the countdown.
     */
    private VideoStateListener videoListener; // 用于标识播放状态。

    /**
     * Set through setStatusReporter; the countdown stays inactive while this is null, because
     * isCountdownActive checks it.
     */
    private VideoStatusReporter progressReporter;
    /**
     * Becomes true when the countdown reaches zero or when onResume ends it early; no code in this
     * class sets it back to false, so after that updateCountdown returns at once.
     */
    private volatile boolean playFinished;
    /**
     * Last value sent to onCountdown. It starts at the int default 0, so a first computed value of
     * 0 equals it and returns early in updateCountdown without being reported.
     */
    private volatile int countdownSeconds; // 当前倒计时秒数。
    private VideoProgressListener progressListener; // 进度监听。
    /**
     * Same object the base class holds, cast once in the constructor so controller-specific calls
     * need no repeated cast.
     */
    private NativeVideoController controller;
    /**
     * Returned by getState and filled by the status callback installed in createNativeView.
     */
    public ProcessState videoStatus;
    public AdSlot2 adSlot;
    public int adType;
    /**
     * Set to true inside getVideoUrl the first time it returns a URL; isAutoPlayed only reads it.
     */
    private boolean autoPlayed = false;
    /**
     * Filled lazily by the first getVideoWidth or getVideoHeight call. If getVideoSize returns
     * null, the field stays null and the lookup runs again on the next call.
     */
    private int[] videoSize = null; // 缓存一下videoSize

    /**
     * Created on the lazy path of getAdView and destroyed in onDestroy. For non-video ads without
     * an animated image, getAdView returns whatever this holds.
     */
    private LazeLayout lazeLayout = null;
    /**
     * Weak so the renderer does not keep the view alive. Each createVideoView replaces it and
     * hands the same reference to the controller; callers must null-check get().
     */
    private volatile WeakReference<NativeVideoTsView> videoViewRef = null;
    /**
     * Weak cache of the commerce web view; it is reused only while something else still keeps the
     * view reachable.
     */
    private WeakReference<View> webViewRef = null;
    private AdModel adInfo;
    /**
     * Ad format from AppEnvUtils. It selects the autoplay policy in handleNetworkChange and the
     * mute setting in createNativeView.
     */
    private int playMode;
    /**
     * Installed on the controller in the constructor. Show and click events pause the current
     * video if one is still reachable; close does nothing.
     */
    private TouchEventReporter interactionListener = new TouchEventReporter(null) {
        @Override
        public void reportShow(View view, PlayerInfo clickInfo) {
            // 暂停当前的视频逻辑。
            if (videoViewRef != null && videoViewRef.get() != null) {
                videoViewRef.get().pauseVideo();
            }
        }

        @Override
        public void reportClose(PlayerInfo clickInfo) {
        }

        @Override
        public void reportClick(View view, PlayerInfo clickInfo) {
            // 暂停当前的视频逻辑。
            if (videoViewRef != null && videoViewRef.get() != null) {
                videoViewRef.get().pauseVideo();
            }
        }
    };


    /**
     * Order matters: the controller must exist before super receives it, and the cast, click
     * binding and policy step all use it. The policy is applied only here, so later network
     * changes do not alter the autoplay flags.
     */
    public NativeVideoRenderer(Context context, AdModel data, int adType, AdSlot2 adSlot) {
        super(new NativeVideoController(context, data, adType, adSlot, true));
        this.controller = (NativeVideoController) getController();
        controller.getClickHandler().bind(this);
        this.adType = adType;
        this.adSlot = adSlot;
        this.videoStatus = new ProcessState();
        this.adInfo = data;
        this.playMode = AppEnvUtils.getAdFormat(data);
        handleNetworkChange(playMode);
        controller.setTouchListener(interactionListener);
    }

    // 根据自动播放策略和当前网络类型设置播放开关
    private void handleNetworkChange(int playMode) {
        // Policy values as traced: 3 disables both autoplay and network; 1 on Wi-Fi disables
        // autoplay and allows network; 2 on 4G, Wi-Fi or 5G disables autoplay and allows network;
        // 4 enables autoplay and leaves network as is; 5 on Wi-Fi or 5G allows network and leaves
        // autoplay as is. Any other value, or a network condition that is not met, changes
        // nothing.
        int videoPolicy = SdkContext.getInstance().getAutoPlayPolicy(playMode);
        if (3 == videoPolicy) {
            controller.setAutoPlay(false);
            controller.setNetworkAllowed(false);
            return;
        }
        // Policy 1 without Wi-Fi falls into the final else, where it is neither 4 nor 5, so it
        // returns with nothing changed.
        if (1 == videoPolicy && DisplayUtils.isWifi(controller.getContext())) {
            controller.setAutoPlay(false);
        } else if (2 == videoPolicy) {
            if (!DisplayUtils.is4G(controller.getContext()) && !DisplayUtils.isWifi(controller.getContext()) && !DisplayUtils.is5G(controller.getContext())) {
                return;
            }
            controller.setAutoPlay(false);
        } else {
            if (4 == videoPolicy) {
                // 任何条件下都自动播放
                controller.setAutoPlay(true);
                return;
            }
            // For policy 5, this passes only on Wi-Fi or 5G. For example, policy 5 on 4G returns
            // here, so network access keeps whatever default the controller had.
            if (5 != videoPolicy || !DisplayUtils.isWifi(controller.getContext()) && !DisplayUtils.is5G(controller.getContext())) {
                return;
            }
        }

        // Reached only by policy 1 on Wi-Fi, policy 2 on a 4G, Wi-Fi or 5G network, and policy 5
        // on Wi-Fi or 5G.
        controller.setNetworkAllowed(true);
    }

    /**
     * Size precedence: image mode 166 with the cache config enabled uses the configured width and
     * height; render source 1 with the secondary flag set and a secondary video uses that video's
     * size; otherwise the primary video's size is used. If none of these applies, or there is no
     * model, the result is null.
     */
    private int[] getVideoSize() {
        AdModel adModel = controller.getAdModel();
        if (adModel == null) {
            return null;
        }

        if (adModel.getImageMode() == 166 && VideoCacheConfig.isEnabledFor(adModel)) {
            int videoHeight = VideoCacheConfig.getVideoHeight(adModel);
            return new int[]{VideoCacheConfig.getVideoWidth(adModel), videoHeight};
        }

        if (adModel.getRenderSource() == 1 && adModel.getSecondaryVideoFlag() == 1 && AdVideoInfo.getSecondaryVideo(adModel) != null) {
            return AdVideoInfo.getSecondaryVideo(adModel).getVideoSize();
        }
        if (AdVideoInfo.getPrimaryVideo(adModel) != null) {
            return AdVideoInfo.getPrimaryVideo(adModel).getVideoSize();
        }
        return null;
    }

    private View getWebView() {
        View webViewRefView = this.webViewRef != null ? this.webViewRef.get() : null;
        if (webViewRefView != null) {
            return webViewRefView;
        }
        // The mode argument is 6 for ad type 9 and 1 for every other type. The new view is cached
        // only weakly, so a caller that drops it gets a fresh one next time.
        SSWebView webView = new EcMallWebView(controller.getContext(), controller.getAdModel(), adType == 9 ? 6 : 1);
        webView.setMaterialMeta(AdMaterialUtils.toMaterialMeta(adInfo));
        this.webViewRef = new WeakReference<>(webView);
        return webView;
    }

    @Override
    public VideoProgressListener getProgressListener() {
        AdModel adModel = controller.getAdModel();
        if (!AdModel.hasVideo(adModel)) {
            return null;
        }

        if (progressListener == null) {
            progressListener = new VideoProgressListener() {
                // Wall-clock start in elapsedRealtime milliseconds. Zero means onVideoStart has
                // not run yet, so each other callback first sets it to the current time, which
                // makes its measured span close to zero.
                private long startTime = 0;
                @Override
                public void onVideoStart() {
                    startTime = SystemClock.elapsedRealtime(); // 本次播放开始的时间戳

                    VideoPlayParams.Builder builder = new VideoPlayParams.Builder();
                    builder.setFirstPlay(true);
                    builder.setNativeAd(true);
                    VideoStatsReporter.reportPlayStatus(NativeVideoRenderer.this, builder);
                }
                @Override
                public void onVideoPause(long position) {
                    if (startTime == 0) {
                        startTime = SystemClock.elapsedRealtime();
                    }
                    // The cast applies before the multiplication, so fractional seconds are
                    // truncated: a duration of 15.5 s becomes 15 and then 15000 ms.
                    long totalDuration = (long) getVideoDuration() * 1000L; //视频时长
                    // Elapsed time since start minus the player position. For example, start
                    // 10000, now 25000 and position 12000 give 3000 ms; a negative result is
                    // clamped to 0 below.
                    long playDuration = SystemClock.elapsedRealtime() - startTime - position;

                    if (playDuration < 0) {
                        playDuration = 0;
                    }

                    VideoPlayParams.Builder builder = new VideoPlayParams.Builder();
                    builder.setPosition(position);
                    builder.setTotalDuration(totalDuration);
                    builder.setPlayDuration(playDuration);
                    builder.setNativeAd(true);
                    VideoStatsReporter.reportVideoResult(NativeVideoRenderer.this, builder);
                }
                @Override
                public void onVideoComplete() {
                    if (startTime == 0) {
                        startTime = SystemClock.elapsedRealtime();
                    }
                    long totalDuration = (long) getVideoDuration() * 1000L; //视频时长
                    // Same pattern, but the full video length is subtracted instead of a position.
                    // For example, start 1000, now 32000 and a 30 s video give 1000 ms.
                    long playDuration = SystemClock.elapsedRealtime() - startTime - totalDuration;
                    if (playDuration < 0) {
                        playDuration = 0;
                    }
                    VideoPlayParams.Builder builder = new VideoPlayParams.Builder();
                    // Completion reports the position as the full duration, with error code 0.
                    builder.setPosition(totalDuration);
                    builder.setTotalDuration(totalDuration);
                    builder.setPlayDuration(playDuration);
                    builder.setErrorCode(0);
                    builder.setNativeAd(true);
                    VideoStatsReporter.reportVideoComplete(NativeVideoRenderer.this, builder);
                }

                @Override
                public String getVideoUrl() {
                    // A URL is returned only when the model is in URL mode 1 and has a primary
                    // video; in every other case it returns null and autoPlayed is left unchanged.
                    if (controller.getAdModel() != null && controller.getAdModel().getUrlMode() == 1) {
                        if (AdVideoInfo.getPrimaryVideo(controller.getAdModel()) == null) {
                            return null;
                        }
                        if (!autoPlayed) {
                            autoPlayed = true;
                        }

                        return AdVideoInfo.getVideoUrl(controller.getAdModel());
                    }
                    return null;
                }

                @Override
                public void onPlayRequest() {
                    // Reports the request event first. A video task is built only when a primary
                    // video exists; it carries the ad model and the slot orientation, which falls
                    // back to 0 when the model has no slot.
                    AdEventReporter2.reportComplex(controller.getAdModel(), AppEnvUtils.getAdTypeName(controller.getAdModel()), NativeStringDecoder.decode(new byte[]{}, 13), 0L, 0, null);

                    if (AdVideoInfo.getPrimaryVideo(controller.getAdModel()) != null) {
                        VideoTask videoTask = AdVideoInfo.buildVideoRequestDefault(4, controller.getAdModel());
                        videoTask.putExtra(NativeStringDecoder.decode(new byte[]{}, 26), controller.getAdModel());
                        AdSlot2 adslot = controller.getAdModel().getAdSlot();
                        videoTask.putExtra(NativeStringDecoder.decode(new byte[]{}, 253), Integer.valueOf(adslot != null ? adslot.getOrientation() : 0));
                        videoTask.setPriority(-1);
                        VideoStatsReporter.startVideoSession(controller.getAdModel(), NativeVideoRenderer.this, videoTask, true);
                    }

                }

                @Override
                public void onVideoContinue(long position) {
                    if (startTime == 0) {
                        startTime = SystemClock.elapsedRealtime();
                    }
                    // Same elapsed-minus-position calculation as onVideoPause, clamped at 0,
                    // reported as a play interval.
                    long playDuration = SystemClock.elapsedRealtime() - startTime - position;
                    if (playDuration < 0) {
                        playDuration = 0;
                    }
                    long totalDuration = (long) getVideoDuration() * 1000L; //视频时长

                    VideoPlayParams.Builder builder = new VideoPlayParams.Builder();
                    builder.setPosition(position);
                    builder.setTotalDuration(totalDuration);
                    builder.setPlayDuration(playDuration);
                    builder.setNativeAd(true);

                    VideoStatsReporter.reportPlayInterval(NativeVideoRenderer.this, builder, -1);
                }

                @Override
                public void onCacheResult(int stage, int cacheTimes) {
                    // Collects the cache stage and attempt count for one event. The file hash and
                    // URL are added only when a primary video exists, so those keys may be absent.
                    HashMap<String, Object> loadExtras = new HashMap<>();
                    loadExtras.put(NativeStringDecoder.decode(new byte[]{}, 217), controller.getAdModel().getExtraTag());
                    loadExtras.put(NativeStringDecoder.decode(new byte[]{}, 24), stage);
                    loadExtras.put(NativeStringDecoder.decode(new byte[]{}, 177), cacheTimes);
                    loadExtras.put(StringDecoder.decode(new byte[]{}, 13), 1);

                    VideoMaterial vb = AdVideoInfo.getPrimaryVideo(controller.getAdModel());
                    if (vb != null) {
                        loadExtras.put(StringDecoder.decode(new byte[]{}, 198), vb.getFileHash());
                        loadExtras.put(NativeStringDecoder.decode(new byte[]{}, 7), vb.getUrl());
                    }

                    AdEventReporter2.reportMap(controller.getAdModel(), AppEnvUtils.getAdTypeName(controller.getAdModel()), StringDecoder.decode(new byte[]{}, 3), loadExtras);
                }

                @Override
                public void onVideoError(long position) {
                    if (startTime == 0) {
                        startTime = SystemClock.elapsedRealtime();
                    }
                    long totalDuration = (long) getVideoDuration() * 1000L; //视频时长
                    // Same calculation as pause; the error code and extra are both reported as 0
                    // here, whatever the player reported.
                    long playDuration = SystemClock.elapsedRealtime() - startTime - position;
                    if (playDuration < 0) {
                        playDuration = 0;
                    }

                    VideoPlayParams.Builder builder = new VideoPlayParams.Builder();
                    builder.setPosition(position);
                    builder.setTotalDuration(totalDuration);
                    builder.setPlayDuration(playDuration);
                    builder.setErrorExtra(0);
                    builder.setErrorCode(0);
                    builder.setNativeAd(true);
                    VideoStatsReporter.reportVideoExtra(NativeVideoRenderer.this, builder, null, -1);
                }

                @Override
                public void onVideoBuffer(long playTime, int percent, int aimPlayingTime) {
                    // A single clock read is used both to set startTime and to measure elapsed
                    // time, so on a first call both are equal.
                    long currentTime = SystemClock.elapsedRealtime();
                    if (startTime == 0) {
                        startTime = currentTime;
                    }
                    long playDuration = currentTime - startTime;
                    long totalDuration = (long) getVideoDuration() * 1000L; //视频时长
                    // Block time is elapsed time minus the played time. For example, start 5000,
                    // now 9000 and playTime 3000 give 1000 ms, which is sent as the play duration;
                    // negatives become 0.
                    long blockTime = playDuration - playTime;
                    if (blockTime < 0) {
                        blockTime = 0;
                    }

                    // Is 1 only when no time has passed since startTime, which includes the case
                    // where this callback just set startTime itself.
                    int startedAtZero = playDuration == 0 ? 1 : 0;
                    VideoPlayParams.Builder builder = new VideoPlayParams.Builder();
                    builder.setPlayDuration(blockTime);
                    builder.setTotalDuration(totalDuration);
                    builder.setPosition(playTime);

                    builder.setBufferPercent(percent);
                    // The aimPlayingTime argument is passed as the buffer count.
                    builder.setBufferCount(aimPlayingTime);
                    builder.setNativeAd(true);

                    VideoStatsReporter.reportVideoDetail(NativeVideoRenderer.this, builder, NativeStringDecoder.decode(new byte[]{}, 245), startedAtZero, false);
                }
            };
        }
        return progressListener;
    }


    @Override
    public View createView(Context context) {
        return createNativeView(context);
    }


    @Override
    public View getAdView() {
        AdModel adModel = controller.getAdModel();
        if (adModel == null || controller.getContext() == null) {
            return null;
        }
        Context context = controller.getContext();

        if (LiveResultFilter.isAllowedByConfig(controller.getAdModel())) {
            // 展示电商webView。
            return getWebView();
        }

        if (isNativeVideo()) {

            // The view is built at once and started when there is no network or when lazy loading
            // is disabled in config.
            if (!NetworkUtils.isAvailable() || !SdkContext.getInstance().getLazyLoadConfig().enabled) {
                NativeVideoTsView tmpView = null;
                try {
                    // Creation errors are swallowed, so on failure tmpView stays null and null is
                    // returned without starting playback.
                    tmpView = createNativeView(context);
                } catch (Throwable ignore) {
                }
                if (tmpView != null) {
                    // 播放视频
                    playVideo(tmpView);
                }
                return tmpView;
            }

            // 已创建的视频View仍然存在时直接复用。
            NativeVideoTsView videoView = videoViewRef != null ? videoViewRef.get() : null;
            // Returns the live video view so a repeated call does not create a second player.
            if (videoView != null) {
                return videoView;
            }


            // The renderer is both the binder and the creator here; the new layout replaces the
            // field.
            lazeLayout = new LazeLayout<NativeVideoTsView>(context, this, this);
        } else {
            AdModel materialMeta = controller.getAdModel();
            if (context != null && materialMeta != null && ImageUtils.isUpieImage(controller.getAdModel())) {
                return new UpieImageView(context, ImageUtils.getUpieImageData(materialMeta), null);
            }
        }

        // Reached only on the lazy-layout path or for a non-video ad without an animated image;
        // the early returns above skip this.
        ExceptionReporter.getInstance().setAdModel(adModel)
                .setAdType(adType)
                .setPlayMode(playMode);

        // For a non-video ad without an animated image, this is the earlier lazy layout, or null
        // if none was ever created.
        return lazeLayout;
    }

    // 仅15s/30s倒计时类型的广告需要倒计时
    private boolean isCountdownActive() {
        // The countdown needs both a model and a reporter, and applies only to countdown type 1
        // (15 s limit) or type 2 (30 s limit).
        if (controller.getAdModel() != null && progressReporter != null) {
            int countdownType = controller.getAdModel().getCountdownType();
            return countdownType == 1 || countdownType == 2;
        }
        return false;
    }

    private void updateCountdown(long currentTime, long totalDuration) {
        // The progress values are compared with limitMillis, so they must be in milliseconds.
        if (!isCountdownActive()) {
            return;
        }

        if (playFinished) {
            //倒计时结束之后不再更新
            return;
        }


        long limitMillis = 0;
        int countdownType = controller.getAdModel().getCountdownType();
        if (countdownType == 1) {
            // 15s
            limitMillis = 15 * 1000L;
        } else if (countdownType == 2) {
            // 30s
            limitMillis = 30 * 1000L;
        }

        //  获取当前应该显示成的countDown的值
        int curSeconds;
        // Counts down to the end of the video when it is no longer than the limit, otherwise to
        // the limit. For example, type 1 with a 20000 ms video at 3500 ms gives (15000 − 3500) /
        // 1000 = 11, since integer division drops the half second; a 10000 ms video gives 6.
        if (totalDuration <= limitMillis) {
            curSeconds = (int) ((totalDuration - currentTime) / 1000);
        } else {
            curSeconds = (int) ((limitMillis - currentTime) / 1000);
        }

        // Past the limit the subtraction goes negative, so it is clamped to 0, which then finishes
        // the countdown.
        if (curSeconds < 0) {
            curSeconds = 0;
        }

        // 防止重复通知
        if (curSeconds == countdownSeconds) {
            return;
        }

        countdownSeconds = curSeconds;

        // Once zero is reached, the flag stops all later updates through the check above.
        if (countdownSeconds == 0) {
            playFinished = true;
        }

        progressReporter.onCountdown(countdownSeconds);
    }

    @Override
    public int getVideoWidth() {
        if (controller != null) {
            AdModel materialMeta = controller.getAdModel();
            int template = controller.getTemplateType();
            if (ImageUtils.isUpieImage(materialMeta) && (template == 5 || template == 15)) {
                AdExtraItem adExtraItem = (AdExtraItem) materialMeta.getExtraItems().get(0);
                return adExtraItem.getWidth();
            }
        }

        try {
            if (videoSize == null) {
                videoSize = getVideoSize();
            }
            // A size of {1080, 1920} gives 1080; null or an array shorter than two gives 1280.
            return videoSize != null && videoSize.length >= 2 ? videoSize[0] : 1280;
        } catch (Throwable e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 13), StringDecoder.decode(new byte[]{}, 165), e);
        }
        return 1280;
    }

    @Override
    public int getVideoHeight() {
        if (controller != null) {
            AdModel materialMeta = controller.getAdModel();
            int template = controller.getTemplateType();
            if (ImageUtils.isUpieImage(materialMeta) && (template == 5 || template == 15)) {
                AdExtraItem adExtraItem = (AdExtraItem) materialMeta.getExtraItems().get(0);
                return adExtraItem.getHeight();
            }
        }

        try {
            if (videoSize == null) {
                videoSize = getVideoSize();
            }
            // A size of {1080, 1920} gives 1920; null or an array shorter than two gives 720.
            return videoSize != null && videoSize.length >= 2 ? videoSize[1] : 720;
        } catch (Throwable e) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 227), NativeStringDecoder.decode(new byte[]{}, 88), e);
        }
        return 720;
    }

    @Override
    public double getVideoDuration() {
        // Live streams report 0 seconds, so every totalDuration computed in the progress listener
        // is 0 for them.
        if (AdTypeChecker.isLiveStream(controller.getAdModel())) {
            return 0;
        }
        return AdVideoInfo.getVideoDuration(controller.getAdModel());
    }

    public int getPlayMode() {
        return playMode;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        // Starts from the controller's map. Only an image-mode-166 ad with live metrics enabled
        // gets the maximum and playback seconds added, and the map is created first if the
        // controller returned null.
        Map<String, Object> extraObject = controller.getExtraInfo();
        AdModel adModel = controller.getAdModel();
        if (adModel == null) {
            return extraObject;
        }
        if (adModel.getImageMode() == 166) {
            if (LiveMetricsUtils.isLiveMetricsEnabled(controller.getAdModel())) {
                int maxSecond = VideoCacheConfig.getMaxSecond(controller.getAdModel());
                int pbSecond = VideoCacheConfig.getPlaybackSecond(controller.getAdModel());

                if (extraObject == null) {
                    extraObject = new HashMap<>();
                }

                extraObject.put(NativeStringDecoder.decode(new byte[]{}, 61), maxSecond);
                extraObject.put(NativeStringDecoder.decode(new byte[]{}, 15), pbSecond);
            }
        }
        return extraObject;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isNativeVideo() {
        AdModel materialMeta = controller.getAdModel();
        return AdModel.isNativeVideo(materialMeta);
    }

    @Override
    public void onVideoStart() {
        if (videoListener != null) {
            videoListener.onVideoStart(this);
        }
    }

    @Override
    public void onVideoComplete() {
        if (videoListener != null) {
            videoListener.onVideoComplete(this);
        }
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        if (videoListener != null) {
            videoListener.onVideoError(errorCode, extraCode);
        }
    }

    @Override
    public void onVideoPause() {
        if (videoListener != null) {
            videoListener.onVideoPause(this);
        }
    }

    @Override
    public void onVideoProgress(long current, long duration) {
        if (videoListener != null) {
            videoListener.onProgressUpdate(current, duration);
        }
        updateCountdown(current, duration);
    }

    @Override
    public void onResume() {
        if (videoListener != null) {
            videoListener.onResume(this);
        }

        //倒计时场景下直接通知倒计时结束
        if (isCountdownActive()) {
            if (!playFinished) {
                progressReporter.onCountdown(0);
                playFinished = true;
            }
        }
    }

    @Override
    public void onPause() {
        if (videoListener != null) {
            videoListener.onPause(this);
        }
    }



    @Override
    public ProcessState getState() {
        return videoStatus;
    }

    public NativeVideoTsView getVideoView() {
        return videoViewRef == null ? null : videoViewRef.get();
    }

    // 针对videoView进行内容的绑定。
    public NativeVideoTsView createVideoView(boolean isFullScreen) {
        NativeVideoTsView videoTsView;
        if (isFullScreen) {
            videoTsView = new NativeDrawVideoTsView(controller.getContext(), controller.getAdModel());
        } else {
            videoTsView = new NativeVideoTsView(controller.getContext(), controller.getAdModel(), false, false, AppEnvUtils.getSettingName(adType), false, false);
        }
        this.videoViewRef = new WeakReference<NativeVideoTsView>(videoTsView);
        controller.setVideoViewRef(videoViewRef);
        controller.onVideoViewCreated();
        return videoTsView;
    }


    @Override
    public void onDestroy() {
        if (videoViewRef != null) {
            final NativeVideoTsView nativeVideoTsView = videoViewRef.get();
            if (nativeVideoTsView != null) {
                nativeVideoTsView.destroy();
            }
        }

        if (lazeLayout != null) {
            lazeLayout.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean isAutoPlayed() {
        return this.autoPlayed;
    }

    public void playVideo(NativeVideoTsView tmpView) {
        // Starts playback from position 0; a null view is ignored.
        if (tmpView != null) {
            tmpView.startPlay(0L, true, false);
        }
    }

    @Override
    public void setVideoListener(VideoStateListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void setStatusReporter(VideoStatusReporter reporter) {
        this.progressReporter = reporter;
    }

    @Override
    public MediationManager getMediationManager() {
        // A new default manager is returned on each call.
        return new MediationNativeManagerDefault();
    }

    public NativeVideoTsView createNativeView(final Context context) {
        // The view is built through createVideoView, so videoViewRef and the controller's
        // reference point to it before any listener is attached.
        final NativeVideoTsView nativeVideoTsView = createVideoView(false);
        nativeVideoTsView.setVideoAdClickListenerTTNativeAd(this);
        nativeVideoTsView.setAdCreativeClickListener(new NativeVideoTsView.AdCreativeClickListener() {
            @Override
            public void onCreativeClick(View v, int source) {
                if (controller.getClickHandler() != null) {
                    controller.getClickHandler().onCreativeClick(v, source);
                }
            }
        });
        // Sets the shared state holder to -1 on every view creation.
        AdSdkManager.getStateHolder().setValue(-1L);
        nativeVideoTsView.setControllerStatusCallBack(new NativeVideoTsView.ControllerStatusCallBack() {
            @Override
            public void onStatusChanged(boolean isPlayStatus, long playProgress, long videoTotalSize, long cacheSize, boolean isCacheComplete, boolean isFromUser) {
                // The callback maps onto ProcessState fields with different names: play status to
                // loaded, progress to interval, total size to timestamp, cache size to maxAge,
                // cache-complete to wifiOnly and from-user to allowed. Readers of getState must
                // use this mapping.
                if (videoStatus != null) {
                    videoStatus.loaded = isPlayStatus;
                    videoStatus.interval = playProgress;
                    videoStatus.timestamp = videoTotalSize;
                    videoStatus.maxAge = cacheSize;
                    videoStatus.wifiOnly = isCacheComplete;
                    videoStatus.allowed = isFromUser;
                }
            }
        });
        nativeVideoTsView.setVideoAdLoadListener(this);
        nativeVideoTsView.setVideoAdInteractionListener(this);

        // Ad type 5 uses the slot's own autoplay flag when the slot set one, otherwise the
        // controller's; every other type uses the controller's flag.
        if (5 == adType) {
            nativeVideoTsView.setIsAutoPlay(controller.isSlotAutoPlaySet() ? adSlot.isAutoPlay() : controller.isAutoPlay());
        } else {
            nativeVideoTsView.setIsAutoPlay(controller.isAutoPlay());
        }

        // 静音设置。
        nativeVideoTsView.setIsQuiet(SdkContext.getInstance().isMuted(playMode));

        // Registers this renderer for video events only when the click handler has a registry.
        NativeVideoEventRegistry videoEventRegister = controller.getClickHandler().getEventRegistry();
        if (videoEventRegister != null) {
            videoEventRegister.register(this);
        }
        return nativeVideoTsView;
    }

    @Override
    public void bindAdViews(Activity activity, ViewGroup adContainer,
                            List<View> clickViews, List<View> creativeViews, List<View> finalShakeViews,
                            TouchEventReporter touchEventListener, MediationViewIds ids) {
        try {
            registerViewForInteraction(adContainer, null, clickViews, creativeViews, finalShakeViews, null, touchEventListener);
            if (ids != null) {
                View downloadTips = adContainer.findViewById(ids.getIconViewId());
                if (downloadTips != null && getIconBitmap() != null) {
                    downloadTips.setVisibility(View.VISIBLE);
                    if (downloadTips instanceof ViewGroup) {
                        ((ViewGroup) downloadTips).removeAllViews();
                        ImageView appIcon = new ImageView(adContainer.getContext());
                        appIcon.setImageBitmap(getIconBitmap());
                        appIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ViewGroup.LayoutParams layoutParams = downloadTips.getLayoutParams();
                        layoutParams.width = ScreenUtils2.dpToPx(adContainer.getContext(), 38.0F);
                        layoutParams.height = ScreenUtils2.dpToPx(adContainer.getContext(), 38.0F);
                        downloadTips.setLayoutParams(layoutParams);
                        ((ViewGroup) downloadTips).addView(appIcon, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else if (downloadTips instanceof ImageView) {
                        ((ImageView) downloadTips).setImageBitmap(getIconBitmap());
                    }
                }

                FrameLayout videoContainer = (FrameLayout) adContainer.findViewById(ids.getMediaViewId());
                if (videoContainer != null) {
                    View nativeVideo = getAdView();
                    // A null ad view leaves the media container untouched.
                    if (nativeVideo == null) {
                        return;
                    }

                    // 从父View中删除。
                    ScreenUtils2.removeFromParent(nativeVideo);
                    videoContainer.removeAllViews();
                    videoContainer.addView(nativeVideo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        } catch (Throwable e) {
            LogUtils.logThrowable(e);
        }
    }


    @Override
    public void setInteractionCallback(PlayerEventReporter interactionCallback) {
        // Forwarded only when a controller exists; the callback is not stored here.
        if (this.controller != null) {
            this.controller.setInteractionCallback(interactionCallback);
        }
    }

}
