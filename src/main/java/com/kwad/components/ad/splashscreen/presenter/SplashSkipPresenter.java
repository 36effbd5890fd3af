/*
 * Drives the skip control of a splash ad and its countdown. onBind reads the ad info, shows the
 * left or right top root, fills the preload tips and picks one of two skip widget variants. It
 * binds the widget with a countdown model and routes the widget's countdown, skip and finish
 * callbacks into the splash context. It then adds itself to the context's event listeners, so that
 * media play starts the countdown and media pause pauses it. Every skip, whether from the widget
 * or from the wider tap area, goes through reportSkip, which notifies the monitor and context and
 * logs a track event. onUnbind removes the listener and releases the widget on the UI thread.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitor;
import com.kwad.components.ad.splashscreen.utils.SplashLayoutUtils;
import com.kwad.components.ad.splashscreen.widget.SkipView;
import com.kwad.components.ad.splashscreen.widget.SkipWidget;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.adlog.AdLog.AdLogInfo;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.media.MediaPlayCallback;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.display.util.DensityUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.TimerHelper;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.runtime.codec.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏跳过按钮 Presenter
 */
public final class SplashSkipPresenter extends SplashBasePresenter implements
        MediaPlayCallback {
    private SkipWidget skipView;
    private View skipViewArea;
    private AdInfo adInfo;
    private AdInfo.AdPreloadInfo preloadInfo;
    private TextView preloadTipsView;
    /**
     * Set only once both shown-checks pass and never reset here, so the shown event is logged at
     * most once per presenter.
     */
    private boolean skipReported = false;

    private void showTopRootView(AdInfo adInfo1) {
        final int topResId = SplashLayoutUtils.isRightLayout(adInfo1) ?
                R.id.ksad_splash_right_top_root : R.id.ksad_splash_left_top_root;
        View topRootView = findViewById(topResId);
        topRootView.setVisibility(View.VISIBLE);
    }

    /**
     * When this is true, onBind picks the plain skip view; otherwise it picks the circle variant.
     */
    private static boolean isSkipNotSupported(AdInfo adInfo1) {
        return !AdInfoHelper.isSplashSkippable(adInfo1);
    }

    private void setupSkipView(AdInfo adInfo1) {
        skipViewArea = findViewById(R.id.ksad_skip_view_area);
        // The wider tap area is used only when skip is visible and the button position is 0; in
        // every other case it stays hidden.
        if (AdInfoHelper.isSplashSkipVisible(adInfo1) && adInfo1.adSplashInfo.skipButtonPosition == 0) {
            skipViewArea.setVisibility(View.VISIBLE);
            skipViewArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportSkip();
                }
            });
            // The two nested posts put off the resize until after work already queued on the area
            // and then on the skip widget. The width is the widget's 35dp in px plus 66dp; if both
            // conversions use density 2.0, that gives 70 + 132 = 202 px.
            skipViewArea.post(new AsyncTask2() {
                @Override
                public void doTask() {
                    ((View) skipView).post(new AsyncTask2() {
                        @Override
                        public void doTask() {
                            int skipViewSize = skipView.dipToPx(35);
                            ViewGroup.LayoutParams skipViewMenuLayoutParams =
                                    skipViewArea.getLayoutParams();
                            skipViewMenuLayoutParams.width =
                                    skipViewSize + DensityUtils.dip2px(splashContext.mRootContainer.getContext(), 66f);
                            skipViewArea.setLayoutParams(skipViewMenuLayoutParams);
                        }
                    });
                }
            });
        } else {
            skipViewArea.setVisibility(View.GONE);
        }
    }

    private void bindPreloadTips(AdInfo adInfo1) {
        final int preloadTipsId = SplashLayoutUtils.isRightLayout(adInfo1) ?
                R.id.ksad_splash_preload_right_tips : R.id.ksad_splash_preload_left_tips;
        preloadTipsView = (TextView) findViewById(preloadTipsId);
        preloadInfo = adInfo1.adPreloadInfo;
        // Hidden when there is no preload info or its tips count as a null string.
        if (preloadInfo == null || StringUtils.isNullString(preloadInfo.preloadTips)) {
            preloadTipsView.setVisibility(View.GONE);
        } else {
            preloadTipsView.setVisibility(View.VISIBLE);
            preloadTipsView.setText(preloadInfo.preloadTips);
        }
    }

    private SplashSkipViewModel buildSkipViewModel() {
        SplashSkipViewModel model = new SplashSkipViewModel();
        AdInfo adInfo1 = this.adInfo;
        AdInfo.AdSplashInfo splashInfo = adInfo1.adSplashInfo;
        int displaySecond = splashInfo.imageDisplaySecond;
        // A missing or non-positive image duration falls back to 5 seconds.
        if (displaySecond <= 0) {
            displaySecond = 5;
        }
        int videoBasedSecond = Math.min(splashInfo.videoDisplaySecond, AdInfoHelper.getVideoDurationSeconds(adInfo1));
        // Video material overrides this with the smaller of the configured video seconds and the
        // real duration. For example, 8 and 6 give 6. This path skips the 5-second fallback.
        if (AdInfoHelper.isVideoMaterial(adInfo)) {
            displaySecond = videoBasedSecond;
        }
        model.skipSecond = displaySecond;
        return model;
    }

    private void reportSkip() {
        // The monitor and context learn about the skip before the track log is built.
        SplashMonitor.getInstance().onSkipClick(splashContext.mAdTemplate);
        splashContext.onSkip();

        JSONObject extData = new JSONObject();
        // The playback position is added only when a media player exists; a JSON failure is
        // printed and the log is still sent.
        if (splashContext.mediaPlayer != null) {
            try {
                extData.put(StringDecoder.decodeString(new byte[]{}, 204),
                        splashContext.mediaPlayer.getCurrentPosition());
            } catch (JSONException e) {
                Logger2.printStackTrace(e);
            }
        }

        AdLogInfo adLogInfo = new AdLogInfo();

        TimerHelper timerHelper = splashContext.mTimerHelper;
        // Without a timer, the duration keeps its default value.
        if (timerHelper != null) {
            adLogInfo.duration = timerHelper.getTime();
        }

        AdLogParamsBuilder params =
                new AdLogParamsBuilder().setActionType(1).setCardType(22).setTrackInfo(adLogInfo);
        AdLog2.addTrackLog(splashContext.mAdTemplate, params, extData);
    }

    /**
     * Synchronized together with the flag so the shown event cannot be logged twice. If the checks
     * fail, the flag stays false, so a later play can try again.
     */
    private synchronized void reportSkipViewShown() {
        if (skipReported || skipView == null) {
            return;
        }
        if (AdInfoHelper.isSkipSecondValid(adInfo) && AdInfoHelper.isCountdownShown(adInfo)) {
            AdLog2.addTrackLog(splashContext.mAdTemplate, 124, null);
            skipReported = true;
        }
    }

    @Override
    @SuppressLint("")
    public void onBind() {
        super.onBind();
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 199),
                NativeStringDecoder.decode(new byte[]{}, 108));
        adInfo = AdTemplateHelper.getAdInfo(splashContext.mAdTemplate);
        showTopRootView(adInfo);
        bindPreloadTips(adInfo);
        if (isSkipNotSupported(adInfo)) {
            int skipResId = SplashLayoutUtils.isRightLayout(adInfo) ?
                    R.id.ksad_splash_skip_right_view : R.id.ksad_splash_skip_left_view;
            // The looked-up view must implement SkipWidget, or this cast throws.
            skipView = (SkipWidget) findViewById(skipResId);
        } else {
            int skipResId = SplashLayoutUtils.isRightLayout(adInfo) ?
                    R.id.ksad_splash_circle_skip_right_view : R.id.ksad_splash_circle_skip_left_view;
            skipView = (SkipWidget) findViewById(skipResId);
        }
        // skipView has to be assigned before setupSkipView runs, because its posted task measures
        // the widget.
        skipView.bind(buildSkipViewModel(), adInfo);
        skipView.setOnViewListener(new SkipView.SkipViewListener() {
            @Override
            public void onCountdown(int remain) {
                splashContext.onTick(remain);
            }

            @Override
            public void onSkipClick() {
                reportSkip();
            }

            @Override
            public void onSkipFinish() {
                // When the countdown ends, the splash closes through finishWhenIdle, not directly.
                finishWhenIdle();
            }
        });
        setupSkipView(adInfo);
        // Registers for media events; onUnbind removes the same instance.
        splashContext.eventListeners.addListener(this);
    }

    @Override
    public void onMediaPlay() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 34),
                NativeStringDecoder.decode(new byte[]{}, 76));
        // Every play start restarts or resumes the countdown and tries the one-time shown log
        // again.
        skipView.startCountdown(adInfo);
        reportSkipViewShown();
    }

    @Override
    public void onMediaPause() {
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 89),
                StringDecoder.decodeString(new byte[]{}, 72));
        skipView.pauseCountdown(adInfo);
    }

    /**
     * Re-posts itself every 1000 ms while any AdDialog is showing, with no limit, and finishes the
     * splash once none is.
     */
    public void finishWhenIdle() {
        splashContext.mRootContainer.post(new AsyncTask2() {
            @Override
            public void doTask() {
                // Wait until no dialog is showing before finishing the splash
                if (AdDialog.isDialogShowing()) {
                    splashContext.mRootContainer.postDelayed(this, 1000L);
                } else {
                    splashContext.finishSplash();
                }
            }
        });
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        splashContext.eventListeners.removeListener(this);

        IoUtils.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers an unbind where onBind never assigned the widget.
                if (skipView != null) {
                    skipView.release();
                }
            }
        });
    }
}
