/*
 * Drives one splash ad from load to close. initSplash checks the loader parameters, then builds a
 * TsView with an EmptyView whose onShown callback does the exposure reporting, the click bar, the
 * countdown and the first show notification. The ad closes through onSkip or onCountdownFinish,
 * and each path calls renderSplash to prepare a follow-up splash card. showInContainer moves that
 * card into the container that held the ad view. A main-looper handler then runs a once-per-second
 * fallback timer whose expiry releases the video and listener state. Flags and atomics such as
 * finishing, finished, skipped, shown and reported keep close callbacks, reports and listener
 * notifications from repeating.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.adsdk.ugeno.event.EventListener2;
import com.bytedance.sdk.openadsdk.api.ad.listener.SplashVideoListener;
import com.bytedance.sdk.openadsdk.api.ad.presenter.AdPresenterBase;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.crypto.EncryptedBroadcaster;
import com.bytedance.sdk.openadsdk.splash.card.events.AdEventSender;
import com.bytedance.sdk.openadsdk.splash.card.events.CardEventSender;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.core.visibility.report.ExposureReporter;
import com.bytedance.sdk.openadsdk.core.visibility.report.PlayStatsReporter;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashClickBarBtn;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashLifecycleTracker;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashRenderer;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashReporter;
import com.bytedance.sdk.openadsdk.core.component.splash.TsView;
import com.bytedance.sdk.openadsdk.core.component.splash.countdown.CountdownController;
import com.bytedance.sdk.openadsdk.core.component.splash.countdown.CountdownListener;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.model.entity.SplashParams;
import com.bytedance.sdk.openadsdk.core.component.splash.model.ad.SplashResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.entity.SplashSource;
import com.bytedance.sdk.openadsdk.core.component.splash.model.listener.SplashLoadListener;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSwitchConfig;
import com.bytedance.sdk.openadsdk.core.config.CountdownHelper;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig2;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AdMaterialUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.device2.TrackingUrls;
import com.bytedance.sdk.openadsdk.core.imagecache.RendererFactory;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.download.handler.callback.ClickCompletionListener;
import com.bytedance.sdk.openadsdk.core.download.handler.state.PreloadState;
import com.bytedance.sdk.openadsdk.core.download.status.AdStatusListener;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;
import com.bytedance.sdk.openadsdk.core.state.StateManager;
import com.bytedance.sdk.openadsdk.core.track.DownloadActionManager;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.mediation.MediationSplashManagerDefault;
import com.bytedance.sdk.openadsdk.mediation.manager.bridge.splash.proxy.MediationSplashManager;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import shield.strings.codec.text.util.StringDecoder;
import com.bytedance.sdk.openadsdk.bridge.AdEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main presenter for splash ad lifecycle.
 * Responsible for coordinating splash ad rendering, countdown, interaction, and reporting.
 */
public class SplashAdPresenter extends AdPresenterBase implements ThreadHandler.HandlerCallback, TsView.AttachedToWindowListener {
    /**
     * Set by the first attachSplashView call that gets past its checks, even if no card view then
     * exists; releaseResources does its full cleanup only once this is true.
     */
    private boolean reparented;
    private SplashLoadListener<SplashResult, SplashCallback> loadCallback;
    /**
     * True once renderSplash has loaded a splash card; attachSplashView and getSplashCardView do
     * nothing until then.
     */
    public boolean rendered;
    public boolean stopped;
    public AdInteraction clickHandler;
    private SplashRenderer splashRenderer;
    public boolean videoVisible;
    public AdEventSender adListener;
    public NativeVideoController videoController;
    private AdSlot2 extraInfo;
    public SplashAd2 adSlot;
    public NativeVideoEventRegistry downloadController;
    private Context context;
    public ImageLoader adProvider;
    /**
     * Set when the card reports close, so the timer-expiry message skips its own tracking event;
     * renderSplash resets it.
     */
    private boolean logSent;
    public SoftReference<SplashVideoListener> mediaListener;
    private Activity activity;
    public AdModel adData;
    private SplashLoader splashLoader;
    public ShowCallback clickCallback;
    public TsView adView;
    public View.OnTouchListener slideUpTouchListener;
    public SplashSource splashSource;
    /**
     * The latest Y position, in raw view pixels, from the slide-up listener; it is read together
     * with downTouchY on ACTION_UP.
     */
    private float currentTouchY;
    public SplashCallback errorInfo;
    private String slotId;
    private CardEventSender splashListener;
    /**
     * The Y position recorded on a valid ACTION_DOWN, used as the start point for measuring the
     * upward drag.
     */
    private float downTouchY;
    /**
     * Set by the skip button hiding; once true, startCountdown returns at once because every
     * caller passes this flag in.
     */
    public AtomicBoolean skipped = new AtomicBoolean(false);
    public final Map<String, Object> extraParams = new HashMap<>();
    private Double price = null;
    private boolean priceReported = false;
    private boolean priceWithSourceReported = false;
    public boolean finished = false;
    /**
     * Defaults to 3 and is replaced in createSplashView only when the ad supplies a positive
     * countdown.
     */
    public int countdownSeconds = 3;
    public int splashMode = -1;
    /**
     * Bound to the main looper so timer messages and delayed runnables run on the UI thread; this
     * presenter handles its messages.
     */
    private final ThreadHandler handler = new ThreadHandler(Looper.getMainLooper(), this);
    /**
     * Set 100 ms after an ad click by showSplashDelayed; once set, canRenderSplash refuses any
     * further card loads.
     */
    public boolean delayPassed = false;
    /**
     * Set on the first skip so that later skips do not repeat the finishing work; it also blocks
     * canRenderSplash.
     */
    public boolean finishing = false;
    public long showTime = 0L;
    /**
     * Extra values sent with the show report and handed to the exposure reporter on each of its
     * checks.
     */
    public Map<String, Object> reportParams = new HashMap<>();
    /**
     * Guards the first show notification to the interaction listener; it is also put into
     * reportParams before the show report.
     */
    public AtomicBoolean adShownReported = new AtomicBoolean(false);
    public boolean active = true;
    /**
     * When true, attachSplashView releases the video controller before passing it to the card
     * renderer, so the card gets null.
     */
    public boolean videoReleaseRequired = false;
    private SplashLifecycleTracker lifecycleTracker = new SplashLifecycleTracker();
    private boolean resourcesReleased = false;
    /**
     * Count of one-second timer ticks since the last positive duration update; compared against
     * countdownLimit.
     */
    private long elapsedTime = 0L;
    /**
     * Number of ticks before the fallback timer sends its expiry message; replaced by any positive
     * duration the card reports.
     */
    private long countdownLimit = 5L;
    public AtomicBoolean renderStarted = new AtomicBoolean(false);
    public AtomicBoolean videoReady = new AtomicBoolean(false);
    public AtomicBoolean showSuccess = new AtomicBoolean(false);
    private boolean soundEnabled = true;
    public AtomicBoolean cancelled = new AtomicBoolean(false);
    public int mediaRank = -1;
    public int adPosition = -1;
    /**
     * Becomes true in onShown; the exposure reporter's condition returns it, so exposure is gated
     * until the ad has been shown.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);
    /**
     * Makes the stats report in onShown run only once, even if the empty view reports being shown
     * more than once.
     */
    private final AtomicBoolean reported = new AtomicBoolean(false);
    /**
     * When it holds 2 and the ad uses a custom countdown, startCountdown drives
     * countdownController instead of the ad view's countdown view.
     */
    public final AtomicInteger countdownState = new AtomicInteger(0);
    public CountdownController countdownController = null;
    /**
     * Set in initSplash when the SDK has splash countdown or skip turned on; when false, the empty
     * view is removed from the layout after the first show.
     */
    private boolean needCheckingShow = false;
    /**
     * Reset to 1 by onResume and incremented on each visibility change; destroy sends the final
     * value with its report.
     */
    private int pauseCount = 0;

    /**
     * Returns the ad's extra map, adding the first extra item's value under a decoded key when
     * that item exists and is valid; null or invalid items return the map unchanged, and a missing
     * ad returns null.
     */
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        if (adData != null) {
            AdExtraItem adExtra = adData.getExtraItems().get(0);
            if (adExtra == null) {
                return adData.getExtraMap();
            }

            if (!adExtra.isValid()) {
                return adData.getExtraMap();
            }

            String extraValue = adExtra.getValue();
            Map<String, Object> result = adData.getExtraMap();
            // The map returned by adData.getExtraMap is written to directly, so the added entry
            // goes into whatever map the model hands back.
            result.put(StringDecoder.decodeString(new byte[]{}, 105), extraValue);
            return result;
        }
        return null;
    }

    /**
     * Reports the current time for the given ad each time the app moves to the background or
     * foreground; installed by registerReportListener after the ad is shown.
     */
    public static class SplashReportListener implements ActivityTracker.AppStateListener {
        public AdModel adModel;

        public SplashReportListener(AdModel adModel) {
            this.adModel = adModel;
        }

        @Override
        public void onBackground() {
            AdEventReporter2.reportLongWithKey(adModel, StringDecoder.decodeString(new byte[]{}, 76), StringDecoder.decodeString(new byte[]{}, 135), System.currentTimeMillis());
        }

        @Override
        public void onForeground() {
            AdEventReporter2.reportLongWithKey(adModel, StringDecoder.decodeString(new byte[]{}, 82), StringDecoder.decodeString(new byte[]{}, 253), System.currentTimeMillis());
        }
    }

    /**
     * Without a reattached card, only marks the presenter inactive. After reattachment it runs
     * once, releases the lifecycle tracker and the video controller, and drops the listener,
     * download controller and activity references.
     */
    private void releaseResources() {
        if (!reparented) {
            active = false;
            return;
        }
        // Both the card's close callback and the timer-expiry message lead here, so this guard
        // keeps the tracker and video from being released twice.
        if (resourcesReleased) {
            return;
        }
        resourcesReleased = true;

        if (lifecycleTracker != null) {
            lifecycleTracker.release();
            lifecycleTracker = null;
        }

        if (videoController != null) {
            videoController.release();
        }

        adListener = null;
        downloadController = null;
        activity = null;
    }

    /**
     * A card may load only if the ad's switch config allows showing, and the click delay, skip
     * finishing and stop flags are all clear.
     */
    private boolean canRenderSplash() {
        return AdSwitchConfig.shouldShow(adData) && !delayPassed
                && !finishing && !stopped;
    }

    /**
     * The caller passes skipped.get(), so a hidden skip button stops any countdown start. In
     * custom-countdown state 2, only the controller is started, and a null controller means
     * nothing starts. Otherwise the ad view's countdown view is unpaused and started, with its
     * finish routed to onCountdownFinish.
     */
    public void startCountdown(boolean skippedBefore) {
        if (skippedBefore) {
            return;
        }
        if (adView == null) {
            return;
        }
        if (countdownState.get() == 2 && CountdownHelper.useCustomCountdown(adData)) {
            if (countdownController != null) {
                countdownController.start();
                return;
            }
        } else {
            CountdownView countDownView = adView.getCountDownView();
            if (countDownView != null) {
                countDownView.setCountdownListener(new CountdownListener() {
                    @Override
                    public void onFinish() {
                        onCountdownFinish();
                    }
                });
                countDownView.setPaused(false);
                countDownView.start();
            }
        }
    }

    /**
     * Builds the download controller for the current ad and slot, registers the progress listener
     * on it, and gives it to the click handler's video renderer plugin; called from a background
     * runnable on the first empty-view click or show.
     */
    private void initAdInteraction(boolean fallbackToVideo) {
        downloadController = RendererFactory.create(context, adData, slotId, false);
        bindDownloadListener(fallbackToVideo);
        if (clickHandler != null) {
            clickHandler.getPlugin(BaseVideoRenderer.class).setDownloadHandler(downloadController);
        }
    }

    /**
     * Forwards every download callback to the video listener if it is still reachable. When
     * trackProgress is set, it records a status code and percentage under the ad's download id.
     * Progress uses integer math: 250 of 1000 bytes gives 250*100/1000 = 25. A zero or negative
     * total skips recording for progress, pause and complete, so there is no division by zero.
     */
    private void bindDownloadListener(final boolean trackProgress) {
        final String slotIdValue = adData.getDownloadId();
        downloadController.register(new AdStatusListener() {
            @Override
            public void onProgress(long totalBytes, long downloadedBytes, String fileName, String filePath) {
                // mediaListener is a SoftReference, so the referent can be cleared at any time;
                // each callback checks get() before forwarding.
                if (mediaListener != null && mediaListener.get() != null) {
                    mediaListener.get().onProgress(totalBytes, downloadedBytes, fileName, filePath);
                }
                if (trackProgress && totalBytes > 0) {
                    int progress = (int) (downloadedBytes * 100 / totalBytes);
                    DownloadActionManager.ProgressStats.recordProgress(slotIdValue, 4, progress);
                }
            }

            @Override
            public void onPause(long totalBytes, long downloadedBytes, String fileName, String filePath) {
                if (mediaListener != null && mediaListener.get() != null) {
                    mediaListener.get().onPause(totalBytes, downloadedBytes, fileName, filePath);
                }
                if (trackProgress && totalBytes > 0) {
                    int progress = (int) (downloadedBytes * 100 / totalBytes);
                    DownloadActionManager.ProgressStats.recordProgress(slotIdValue, 2, progress);
                }
            }

            @Override
            public void onStart() {
                if (mediaListener != null && mediaListener.get() != null) {
                    mediaListener.get().onStart();
                }
                if (trackProgress) {
                    DownloadActionManager.ProgressStats.recordProgress(slotIdValue, 1, 0);
                }
            }

            @Override
            public void onComplete(long totalBytes, long downloadedBytes, String fileName, String filePath) {
                if (mediaListener != null && mediaListener.get() != null) {
                    mediaListener.get().onComplete(totalBytes, downloadedBytes, fileName, filePath);
                }
                if (trackProgress && totalBytes > 0) {
                    int progress = (int) (downloadedBytes * 100 / totalBytes);
                    DownloadActionManager.ProgressStats.recordProgress(slotIdValue, 3, progress);
                }
            }

            @Override
            public void onError(long totalBytes, String fileName, String filePath) {
                if (mediaListener != null && mediaListener.get() != null) {
                    mediaListener.get().onError(totalBytes, fileName, filePath);
                }
                // Errors and messages carry no byte counts, so they always record 100 as the
                // percentage.
                if (trackProgress) {
                    DownloadActionManager.ProgressStats.recordProgress(slotIdValue, 5, 100);
                }
            }

            @Override
            public void onMessage(String message, String extra) {
                if (mediaListener != null && mediaListener.get() != null) {
                    mediaListener.get().onMessage(message, extra);
                }
                if (trackProgress) {
                    DownloadActionManager.ProgressStats.recordProgress(slotIdValue, 6, 100);
                }
            }
        });
    }

    /**
     * Pushes the countdown length to the ad view when it exists; before createSplashView, the
     * value from setSplashSource is dropped.
     */
    private void setCountdownTime(int countdown) {
        if (adView != null) {
            adView.setCountDownTime(countdown);
        }
    }

    /**
     * Moves the rendered splash card into the parent that held the ad view and discards the ad
     * view. It then wires the card's timer and close callbacks to this presenter. It needs
     * renderSplash to have run and returns early when anything is missing. The container argument
     * is not read: the card goes to the ad view's current parent.
     */
    private void attachSplashView(ViewGroup container) {
        if (!rendered) {
            return;
        }
        if (adView == null || adData == null || splashRenderer == null) {
            return;
        }
        if (reparented) {
            return;
        }

        ViewParent currentParent = adView.getParent();
        // Set before the card-view null check, so a failed attempt still blocks every later
        // attach.
        reparented = true;

        ViewGroup splashView = splashRenderer.getView();
        if (splashView == null) {
            return;
        }

        if (videoController != null) {
            videoController.pause();
        }

        // A view can have only one parent, so the card is detached from any previous parent before
        // addView.
        if (splashView.getParent() != null) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }

        // Only when the ad view is still inside a ViewGroup does the card replace it; otherwise
        // the ad view stays and the card is not added.
        if (currentParent instanceof ViewGroup) {
            ((ViewGroup) currentParent).addView(splashView);
            ScreenUtils2.removeFromParent(adView);
            adView.removeAllViews();
            adView = null;
        }

        splashView.setOnClickListener(null);
        splashView.setOnTouchListener(null);

        if (videoReleaseRequired) {
            if (videoController != null) {
                videoController.release();
            }
            videoController = null;
        }

        // The card drives the fallback timer. A negative duration resumes ticking with the current
        // limit. Zero expires it at once. A positive value restarts it with that many one-second
        // ticks, so 5 expires on the fifth tick, about five seconds later. Close marks the log as
        // sent and releases resources.
        splashRenderer.bindVideoController(videoController, new SplashRenderer.RenderCallback() {
            @Override
            public Context getActivity() {
                return activity;
            }

            @Override
            public void onDurationUpdate(long durationMs) {
                // Any pending tick is dropped first, so repeated updates never leave two tick
                // chains running.
                handler.removeMessages(1);

                if (durationMs < 0) {
                    handler.sendEmptyMessageDelayed(1, 1000L);
                } else if (durationMs == 0) {
                    handler.sendEmptyMessage(2);
                } else {
                    countdownLimit = durationMs;
                    elapsedTime = 0;
                    handler.sendEmptyMessageDelayed(1, 1000L);
                }
            }

            @Override
            public void onStopTimer() {
                handler.removeMessages(1);
            }

            @Override
            public void onClose() {
                logSent = true;
                releaseResources();
            }
        });
    }

    /**
     * Sends the price tracking for the given price only once per presenter; later calls return
     * without sending.
     */
    @Override
    public void reportWinPrice(Double price) {
        if (priceReported) {
            return;
        }
        TrackingUrls.sendPriceTrack(adData, price);
        priceReported = true;
    }

    /**
     * Sends the loss tracking with price, currency and source only once; the flag is separate from
     * the win flag, so each of the two reports can be sent once.
     */
    @Override
    public void reportLoss(Double price, String currency, String source) {
        if (priceWithSourceReported) {
            return;
        }
        TrackingUrls.sendEventTrack(adData, price, currency, source);
        priceWithSourceReported = true;
    }

    /**
     * Creates a fresh card renderer on every call, but loads it only if the lifecycle tracker is
     * not released and canRenderSplash allows it. A loaded card sets rendered, so attachSplashView
     * can later use it, and binds the tracker to this presenter.
     */
    private void renderSplash() {
        logSent = false;
        splashRenderer = new SplashRenderer();
        splashRenderer.init(context, adData);

        boolean shouldRender = false;

        if (!lifecycleTracker.isReleased()) {
            if (canRenderSplash()) {
                shouldRender = true;
            }
        }

        if (shouldRender) {
            // The video listener is unwrapped from its soft reference at load time; if it was
            // never set, null is passed.
            if (mediaListener == null) {
                splashRenderer.load(slotId, splashMode, lifecycleTracker, null);
            } else {
                splashRenderer.load(slotId, splashMode, lifecycleTracker, mediaListener.get());
            }
            rendered = true;
            splashRenderer.setType(2);
            if (lifecycleTracker != null) {
                lifecycleTracker.bindPresenter(this);
            }
        }
    }

    /**
     * Replaces any existing app state listener with one that reports background and foreground
     * times for this ad; resetAppState clears it again.
     */
    private void registerReportListener() {
        AdSdkManager.getInstance().getActivityTracker().setAppStateListener(new SplashReportListener(adData));
    }

    @Override
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Reports the skip event only on the first call, because getAndSet returns the old value. The
     * skip icon is hidden on every call while the ad view exists.
     */
    @Override
    public void hideSkipButton() {
        if (!skipped.getAndSet(true)) {
            SplashReporter.report(2, adData, slotId, 0);
        }
        if (adView != null) {
            adView.setSkipIconVisibility(View.GONE);
        }
    }

    /**
     * Returns the card view only after a successful render; otherwise null.
     */
    @Override
    public View getSplashCardView() {
        if (!rendered) {
            return null;
        }
        if (splashRenderer != null) {
            return splashRenderer.getView();
        }
        return null;
    }

    /**
     * Marks the splash as visible in the SDK manager, then removes the app state listener that
     * registerReportListener installed.
     */
    public void resetAppState() {
        AdSdkManager.getInstance().setSplashVisible(true);
        ActivityTracker activityManager = AdSdkManager.getInstance().getActivityTracker();
        if (activityManager == null) {
            return;
        }
        activityManager.setAppStateListener(null);
    }

    /**
     * Returns -1 when no ad model is loaded yet.
     */
    @Override
    public int getInteractionType() {
        if (adData == null) {
            return -1;
        }
        return adData.getInteractionType();
    }

    /**
     * Returns a new default mediation manager on every call; no instance is cached.
     */
    @Override
    public MediationSplashManager getMediationManager() {
        return new MediationSplashManagerDefault();
    }

    /**
     * Once the ad has been shown, the countdown view is made visible again and the countdown
     * restarts, unless the skip button was hidden. pauseCount is reset to 1 whether or not the ad
     * was shown.
     */
    @Override
    public void onResume() {
        if (showSuccess != null && showSuccess.get()) {
            LogUtils.d(NativeStringDecoder.decodeString(new byte[]{}, 38));
            if (adView != null && adView.getCountDownView() != null && adView.getCountDownView().getView() != null) {
                adView.getCountDownView().getView().setVisibility(View.VISIBLE);
            }
            startCountdown(skipped.get());
        }
        pauseCount = 1;
    }

    /**
     * Binds the click bar to the ad's bar info and the click handler. In render mode 1 it also
     * installs the slide-up gesture.
     */
    private void setupClickBar() {
        if (adView != null) {
            adView.bindClickBar(adData.getClickBarInfo(), clickHandler);
            if (AdConfig2.getRenderMode(adData) == 1) {
                setupSkipAndShake();
            }
        }
    }

    /**
     * Installs a slide-up listener only when the display config's ad type is 5. A touch must start
     * and end inside the configured margins. Lifting after an upward drag longer than the
     * configured threshold, in dp, fires a click on the ad view.
     */
    public void setupSkipAndShake() {
        if (adData == null) {
            return;
        }

        final DisplayConfig2 displayConfig = adData.getDisplayConfig2();
        if (displayConfig == null) {
            return;
        }

        // Any ad without a display config, or with a type other than 5, gets no gesture listener.
        int adType = displayConfig.getAdType();
        if (adType != 5) {
            return;
        }

        final int maxDelay = displayConfig.getMinDelay();
        final DisplayConfig2.SizeConfig sizeConfig = displayConfig.getSizeConfig();
        slideUpTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int viewWidth = ScreenUtils2.pxToDp(context, v.getWidth());
                int viewHeight = ScreenUtils2.pxToDp(context, v.getHeight());
                int devX = ScreenUtils2.pxToDp(context, event.getX());
                int devY = ScreenUtils2.pxToDp(context, event.getY());

                // Only touches inside the configured margins count as a slide-up gesture
                boolean validTouch = devX >= sizeConfig.getWidthDp() &&
                        devY >= sizeConfig.getMaxDelay() &&
                        viewWidth - devX >= sizeConfig.getHeightDp() &&
                        viewHeight - devY >= sizeConfig.getMinDelay();

                // Margins are checked again on every event: an out-of-bounds down or up returns
                // false, while moves always update the current position and consume the event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!validTouch) {
                            return false;
                        }
                        downTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!validTouch) {
                            return false;
                        }
                        currentTouchY = event.getY();
                        // For example, if the drag converts to 150 dp and the threshold is 100 dp,
                        // a lift above the start point has a negative offset and fires a click; a
                        // downward drag of the same length does not.
                        int distanceInDp = ScreenUtils2.pxToDp(context, Math.abs(currentTouchY - downTouchY));
                        float dragOffset = currentTouchY - downTouchY;
                        if (dragOffset < 0.0f && distanceInDp > maxDelay) {
                            if (clickHandler != null && adView != null) {
                                clickHandler.onClick(adView);
                            }
                        }
                        break;
                }
                return true;
            }
        };

        if (adView != null) {
            adView.setSlideUpTouchListener(slideUpTouchListener);
        }
    }

    /**
     * Copies the base plugin values and adds the SDK version under key 1.
     */
    @Override
    public PluginValueSet getPluginValueSet() {
        AdEvent builder = AdEvent.wrap(super.getPluginValueSet());
        builder.put(1, SdkVersion.VERSION);
        return builder.build();
    }

    /**
     * Removes only the first EmptyView child found; the loop breaks right after that removal, so a
     * changed child index never skips a child.
     */
    private void removeEmptyViewFromLayout() {
        if (adView == null) {
            return;
        }
        if (adView.getChildCount() <= 0) {
            return;
        }

        for (int i = 0; i < adView.getChildCount(); i++) {
            View child = adView.getChildAt(i);
            if (child != null && child instanceof EmptyView) {
                adView.removeView(child);
                break;
            }
        }
    }

    /**
     * Releases the download controller, removes this ad's event listener from the cache, and
     * records the ad's style type, or 0 without an ad. It then cancels any custom countdown and
     * sends a final report with the pause count.
     */
    @Override
    public void destroy() {
        if (downloadController != null) {
            downloadController.onRelease();
        }

        if (adData != null) {
            AdCacheStore.remove(adData.getCacheKey());
        }

        AdMaterialUtils.setStyleType(adData != null ? adData.getStyleType() : 0);

        if (countdownController != null) {
            countdownController.cancel();
        }

        SplashReporter.report(1, adData, slotId, pauseCount);
    }

    // 1: one-second tick of the fallback timer, 2: timer expired
    @Override
    public void handleMessage(Message msg) {
        // A tick adds one to elapsedTime and either schedules the next tick or, once the limit is
        // reached, the expiry message. Expiry sends a tracking event only when the card has not
        // already closed and the ad may be shown, then always releases resources.
        switch (msg.what) {
            case 1: {
                elapsedTime = elapsedTime + 1L;
                if (elapsedTime < countdownLimit) {
                    handler.sendEmptyMessageDelayed(1, 1000L);
                } else {
                    handler.sendEmptyMessage(2);
                }
                break;
            }
            case 2: {
                if (!logSent && AdSwitchConfig.shouldShow(adData)) {
                    try {
                        JSONObject item = new JSONObject();
                        item.put(NativeStringDecoder.decodeString(new byte[]{}, 62), 0);
                        AdEventReporter2.trackJson(adData,
                                NativeStringDecoder.decodeString(new byte[]{}, 174),
                                StringDecoder.decodeString(new byte[]{}, 2), item);
                    } catch (JSONException e) {
                        LogUtils.e(e);
                    }
                }
                releaseResources();
                break;
            }
        }
    }

    /**
     * Forwards focus changes to the custom countdown controller and counts every change in
     * pauseCount.
     */
    @Override
    public void onVisibilityChanged(boolean focused) {
        if (countdownController != null) {
            countdownController.onVisibilityChanged(focused);
        }
        pauseCount++;
    }

    /**
     * A null listener is ignored and keeps the earlier one. The listener is held softly, so it may
     * be collected if nothing else holds it.
     */
    @Override
    public void setVideoListener(SplashVideoListener listener) {
        if (listener == null) {
            return;
        }
        mediaListener = new SoftReference<>(listener);
    }

    @Override
    public void setAdInteractionListener(AdEventSender listener) {
        this.adListener = listener;
    }

    /**
     * Stores the card listener and passes it to the lifecycle tracker, unless releaseResources has
     * already cleared that tracker.
     */
    @Override
    public void setSplashCardListener(CardEventSender listener) {
        this.splashListener = listener;
        if (lifecycleTracker != null) {
            lifecycleTracker.setListener(listener);
        }
    }

    /**
     * The activity must be stored before attaching, because the card's callback returns it from
     * getActivity.
     */
    @Override
    public void showInContainer(ViewGroup container, Activity activity) {
        this.activity = activity;
        attachSplashView(container);
    }

    /**
     * Stores the event listener in the shared cache under this ad's cache key; destroy removes the
     * same key.
     */
    @Override
    public void setEventListener(EventListener2 listener) {
        if (adData != null) {
            AdCacheStore.put(adData.getCacheKey(), listener, EventListener2.class);
        }
    }

    /**
     * Called from onShown when the empty view reports the ad as shown.
     */
    public interface ShowCallback {
        void onAdShow();
    }

    public void setClickCallback(ShowCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Passes the load callback, ad and slot extras to the loader. onShown passes true; skip and
     * countdown finish pass false.
     */
    public void loadFromPool(boolean success) {
        if (splashLoader != null) {
            splashLoader.loadFromPool(loadCallback, adData, extraInfo, success);
        }
    }

    /**
     * Applies only once video visibility is on and the ad view exists. Video mode 0 hides the
     * video view and adds no voice toggle.
     */
    private void setupVideoController() {
        if (videoVisible && adView != null) {
            if (adData != null && adData.getVideoConfig() != null &&
                    adData.getVideoConfig().getMode() == 0) {
                adView.setVideoViewVisibility(View.GONE);
                return;
            }
            adView.setVideoViewVisibility(View.VISIBLE);

            adView.setVoiceViewListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is chosen from the flag before it flips. The flipped flag is then
                    // passed to setMuted, so each tap alternates both icon and state.
                    Drawable drawable = soundEnabled ?
                            ContextUtils.getDrawable(context,
                                    StringDecoder.decodeString(new byte[]{}, 169)) :
                            ContextUtils.getDrawable(context,
                                    StringDecoder.decodeString(new byte[]{}, 19));
                    adView.setVoiceViewImageDrawable(drawable);
                    soundEnabled = !soundEnabled;
                    if (videoController != null) {
                        videoController.setMuted(soundEnabled);
                    }
                }
            });
        }
    }

    /**
     * Stores the flag and reapplies the video view setup; before createSplashView there is no ad
     * view yet, so only the flag is kept.
     */
    public void setVideoVisible(boolean visible) {
        videoVisible = visible;
        setupVideoController();
    }

    /**
     * Each time the exposure reporter checks its condition, the empty view, report params, slot id
     * and price are set on it again. The check reports true only after onShown has set shown.
     */
    public void bindAdReportListener(final ExposureReporter exposureReporter, final EmptyView emptyView) {
        exposureReporter.setCallback(new ExposureReporter.Condition() {
            @Override
            public boolean check() {
                exposureReporter.setEmptyView(emptyView);
                exposureReporter.addExtras(reportParams);
                exposureReporter.setAdSlotId(slotId);
                exposureReporter.setPrice(price);
                return shown.get();
            }
        });
    }

    /**
     * Adds an EmptyView to the ad view, with callbacks for show, click and visibility. It then
     * builds the click handler with its plugins and wires the dislike and skip listeners. It needs
     * adData and adView to be set, so createSplashView calls it last.
     */
    private void initEmptyView() {
        int styleType = adData.getShowCheckMode();
        final EmptyView emptyLayout = new EmptyView(context, adView, styleType);
        emptyLayout.bindAd(adData, slotId);
        emptyLayout.setAdType(3);
        adView.addView(emptyLayout);

        emptyLayout.setCallback(new EmptyView.Callback() {
            private volatile boolean clicked = false;

            @Override
            public void onDetached() {

            }

            // The first call sets clicked. For interaction type 4 it also builds the download
            // controller on a background runnable, deactivated and bound to the host activity.
            // Later calls only deactivate the existing controller and register a new progress
            // listener, ignoring any exception.
            private void handleClick() {
                if (clicked) {
                    if (downloadController != null) {
                        try {
                            downloadController.setActive(false);
                            bindDownloadListener(AdConfig2.getRenderMode(adData) != 1);
                        } catch (Exception ignored) {

                        }
                    }
                    return;
                }
                clicked = true;
                // Only interaction type 4 gets a download controller here; for other types the
                // first call just sets the flag.
                if (adData.getInteractionType() == 4) {
                    NetworkUtils.runAsync(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 104)) {
                        @Override
                        public void run() {
                            initAdInteraction(AdConfig2.getRenderMode(adData) != 1);

                            if (downloadController != null) {
                                downloadController.setActive(false);
                            }

                            // The host activity comes from the ad view's parent context, because
                            // the presenter's own context may not be an Activity.
                            if (downloadController != null && adView != null && adView.getParent() != null) {
                                Context parentContext = null;
                                try {
                                    parentContext = ((View) adView.getParent()).getContext();
                                } catch (Exception ignored) {}
                                if (parentContext instanceof Activity) {
                                    downloadController.bindActivity((Activity) parentContext);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onVisibilityChanged(boolean isVisibleForUser) {
                // Once the empty view is visible to the user, the download controller's click
                // handling runs; before the controller exists this does nothing.
                if (downloadController != null && isVisibleForUser) {
                    downloadController.handleClick();
                }
            }

            @Override
            public void onClick() {
                handleClick();
            }

            // Runs the show sequence: the first-click path, the show time, the show callback,
            // report params, and a one-time stats report with state refresh. Then come the click
            // bar, the countdown and the show notification, followed by the app state listener,
            // the success flags and the next pool load.
            @Override
            public void onShown(View view, Map<String, Object> extras) {
                handleClick();
                showTime = System.currentTimeMillis();
                if (clickCallback != null) {
                    clickCallback.onAdShow();
                }
                if (adData != null && adSlot != null) {
                    adData.setCloseCode(adSlot.getCloseTime());
                    reportParams.put(StringDecoder.decodeString(new byte[]{}, 197),
                            SdkContext.getInstance().getAdFormatLabel(AppEnvUtils.getAdFormat(adData)));
                    reportParams.put(NativeStringDecoder.decodeString(new byte[]{}, 69), adPosition);
                }

                // When the show extras contain the given key, the position entry is overwritten
                // with a value from those extras, replacing the adPosition stored just above.
                if (extras != null && extras.containsKey(StringDecoder.decodeString(new byte[]{}, 133))) {
                    reportParams.put(NativeStringDecoder.decodeString(new byte[]{}, 69), extras.get(NativeStringDecoder.decodeString(new byte[]{}, 11)));
                }
                reportParams.put(StringDecoder.decodeString(new byte[]{}, 41), adShownReported.get());
                shown.set(true);
                if (!reported.get()) {
                    reported.set(true);
                    AdEventReporter2.postReportAdStats(adData, slotId, reportParams, price);
                    StateManager.getInstance().refreshState();
                    AdMaterialUtils.recordStyleType(adData != null ? adData.getStyleType() : 0);
                }
                setupClickBar();

                if (!needCheckingShow) {
                    removeEmptyViewFromLayout();
                }
                startCountdown(skipped.get());

                boolean useAutoSkip = SdkContext.getInstance().isAutoSkipEnabled();
                // The show notification and optional broadcast go out only the first time, unless
                // the SDK has auto skip turned on, in which case every show notifies again.
                if (adListener != null && (!adShownReported.getAndSet(true) || useAutoSkip)) {
                    adListener.notifyAdShow(SplashAdPresenter.this);

                    if (adData != null && adData.isBroadcastEnabled() && adData.getBroadcastInfo() != null) {
                        EncryptedBroadcaster.getInstance().send(context, adData.getBroadcastInfo().getPayload());
                    }
                }

                registerReportListener();
                showSuccess.set(true);
                if (adView != null) {
                    adView.setIsShowSuccess(true);
                }
                loadFromPool(true);
            }
        });

        // When no countdown or skip check is configured, the empty view is told to keep checking
        // the show, and onShown removes it from the layout afterwards.
        if (!needCheckingShow) {
            emptyLayout.setNeedCheckingShow(true);
        }

        extraParams.put(NativeStringDecoder.decodeString(new byte[]{}, 179), splashMode);
        // Click-bar clicks are ignored once the ad has finished; every other click goes through
        // the normal ad click handling.
        this.clickHandler = new AdInteraction(context, adData, slotId, 4) {
            @Override
            public void onAdClick(View view, PlayableCloseEvent event) {
                if (view instanceof SplashClickBarBtn && finished) {
                    return;
                }
                super.onAdClick(view, event);
            }
        };
        clickHandler.getPlugin(BaseVideoRenderer.class).setPresenter(SplashAdPresenter.this);
        clickHandler.getPlugin(PlayStatsReporter.class).addExtras(extraParams);
        bindAdReportListener(clickHandler.getPlugin(ExposureReporter.class), emptyLayout);
        clickHandler.setDislikeView(adView.getDislikeView());
        // A click from the renderer plugin records the show time, notifies the interaction
        // listener and schedules the splash card display.
        clickHandler.getPlugin(BaseVideoRenderer.class).setListener(new BaseVideoRenderer.DislikeListener() {
            @Override
            public void onAdClicked(View dislikeView, int actionType) {
                AdEventReporter2.reportStartTime(showTime, adData);
                if (adListener != null) {
                    adListener.notifyAdClick(SplashAdPresenter.this);
                }
                showSplashDelayed();
            }
        });
        adView.setSkipListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSkip();
            }
        });
    }

    /**
     * After 100 ms, marks the click delay as passed. With a pending preload click, the flag is
     * cleared. If the download controller is an AdClickHandler, the card shows only when the click
     * completes. Otherwise nothing is shown on that run. Without a pending click the card shows at
     * once.
     */
    public void showSplashDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayPassed = true;
                if (PreloadState.pendingClick) {
                    PreloadState.pendingClick = false;
                    if (downloadController instanceof AdClickHandler) {
                        ((AdClickHandler) downloadController).getHelper()
                                .setFetcher(new ClickCompletionListener() {
                                    @Override
                                    public void onComplete() {
                                        if (splashRenderer != null) {
                                            splashRenderer.showSplash();
                                        }
                                    }
                                });
                        return;
                    }
                } else if (splashRenderer != null) {
                    splashRenderer.showSplash();
                }
            }
        }, 100L);
    }

    /**
     * Only the first skip records the duration, for ads with a link URL, and renders the follow-up
     * card. It also records the start time, loads the next pool entry with false and resets app
     * state. Every call notifies close with code 1.
     */
    public void onSkip() {
        if (!finishing) {
            finishing = true;
            finished = true;
            if (!TextUtils.isEmpty(adData.getLinkUrl())) {
                // The duration is the time since show; if the ad was never shown it is 0. For
                // example, a show at 1000 ms and a skip at 4500 ms report 3500.
                AdEventReporter2.reportDuration(showTime > 0 ? System.currentTimeMillis() - showTime : 0, adData);
            }
            renderSplash();
            AdEventReporter2.reportStartTime(showTime, adData);
            loadFromPool(false);
            resetAppState();
        }
        if (adListener != null) {
            adListener.notifyAdClose(SplashAdPresenter.this, 1);
        }
    }

    /**
     * Renders the follow-up card, records the start time and resets app state on every call. The
     * close notification with code 2 and the pool load run only if a listener exists and no skip
     * or earlier finish already set finished.
     */
    public void onCountdownFinish() {
        renderSplash();
        AdEventReporter2.reportStartTime(showTime, adData);
        if (adListener != null && !finished) {
            finished = true;
            adListener.notifyAdClose(SplashAdPresenter.this, 2);
            loadFromPool(false);
        }
        resetAppState();
    }

    /**
     * Builds the ad view and configures video, countdown position, logo visibility and countdown
     * length. It then binds the model and adds the empty view. Only an
     * ArrayIndexOutOfBoundsException is caught and logged; any other exception reaches the caller.
     */
    private void createSplashView() {
        if (adData == null) {
            return;
        }
        try {
            this.finished = false;
            this.adView = new TsView(context, slotId, adData);
            this.adView.setAttachedToWindowListener(this);
            setupVideoController();
            this.adView.setCountDownViewPosition(adData);
            // A logo flag of 0 hides the logo with View.GONE (8); any other value shows it with
            // View.VISIBLE (0).
            if (adData.getAdLogoFlag() == 0) {
                if (this.adView != null) {
                    this.adView.setAdlogoViewVisibility(8);
                }
            } else {
                if (this.adView != null) {
                    this.adView.setAdlogoViewVisibility(0);
                }
            }

            // A zero or negative countdown shows 3 seconds on the view but leaves countdownSeconds
            // at its default.
            if (adData.getCountdownSeconds() <= 0) {
                setCountdownTime(3);
            } else {
                this.countdownSeconds = adData.getCountdownSeconds();
                setCountdownTime(countdownSeconds);
            }

            bindAdToView(adData);
            initEmptyView();
        } catch (ArrayIndexOutOfBoundsException e) {
            LogUtils.w(NativeStringDecoder.decodeString(new byte[]{}, 6), e.getMessage());
        }
    }

    private void bindAdToView(AdModel adModel) {
        if (adModel != null && adView != null) {
            adView.bindAdModel(adModel);
        }
    }

    /**
     * With toQueue set, an existing source is kept and the new one dropped. Otherwise the source
     * is replaced, and a non-null source updates the countdown time and the ad provider.
     * Synchronized so that concurrent callers do not interleave the check and the assignment.
     */
    public synchronized void setSplashSource(SplashSource source, boolean toQueue) {
        if (splashSource != null && toQueue) {
            return;
        }

        this.splashSource = source;
        if (source != null) {
            this.setCountdownTime(source.getCountdownTime());
            adProvider = source.getAdProvider();
        }
    }

    /**
     * Returns silently when params or callback is null. A missing splash ad or splash source is
     * reported through the callback with error code 3. On success it reads the ad model and the
     * SDK's countdown and skip switches, then builds the view.
     */
    public void initSplash(SplashParams params, SplashLoadListener<SplashResult, SplashCallback> callback, SplashLoader loader) {
        if (params == null || callback == null) {
            return;
        }
        splashLoader = loader;
        // Cache-loaded params start with cancelled set, and the error info carries the same cache
        // flag.
        cancelled.set(params.isFromCache());
        this.loadCallback = callback;

        errorInfo = new SplashCallback();
        errorInfo.setCached(params.isFromCache());
        errorInfo.setErrorMessage(params.getErrorMessage());
        errorInfo.setPresenter(this);

        this.context = params.getContext();
        this.slotId = params.getSlotId();
        this.adSlot = params.getSplashAd();
        // Passing true keeps any source that was already set before this call.
        setSplashSource(params.getSplashSource(), true);
        this.extraInfo = params.getAdSlot();

        if (this.adSlot == null) {
            errorInfo.setErrorCode(3);
            errorInfo.setErrorMessage(StringDecoder.decodeString(new byte[]{}, 115));
            callback.onLoaded(errorInfo);
            return;
        }

        if (this.splashSource == null) {
            errorInfo.setErrorCode(3);
            errorInfo.setErrorMessage(NativeStringDecoder.decodeString(new byte[]{}, 1));
            callback.onLoaded(errorInfo);
            return;
        }

        this.adData = this.adSlot.getAdModel();
        boolean adSlotHasCountdown = SdkContext.getInstance().isSplashCountdownOn();
        boolean adSlotHasSkip = SdkContext.getInstance().isSplashSkippable();
        needCheckingShow = adSlotHasCountdown || adSlotHasSkip;
        createSplashView();
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {

    }

    @Override
    public View getExpressView() {
        return null;
    }

    /**
     * Stored as given; the default of -1 stays until this is called.
     */
    public void setMediaRank(int mediaRank) {
        this.mediaRank = mediaRank;
    }
}
