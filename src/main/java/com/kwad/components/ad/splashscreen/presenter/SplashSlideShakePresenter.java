/*
 * Runs a combined shake-and-slide interaction on a splash ad. onBind reads the slide conversion
 * distance from the ad's matrix info and listens on a slide path view. A slide at least that long,
 * measured in dip, performs one action. A touch that lands inside the button background's
 * on-screen bounds, or anywhere when the ad allows it, performs another. Posted tasks capture the
 * two on-screen positions; buttonReady and slideReady keep hit-testing off until both are known.
 * Shakes are handled through a ShakeDetector: an accepted shake plays the shake animation,
 * vibrates, stops detection and reports after the animation ends. getSafeContext supplies the
 * context to all these paths.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.SplashViewModel;
import com.kwad.components.ad.splashscreen.widget.KsButtonBorderSpreadView;
import com.kwad.components.ad.splashscreen.widget.KsShakeView;
import com.kwad.components.ad.splashscreen.widget.KsSlideArrowView;
import com.kwad.components.ad.splashscreen.widget.KsSlidePopUpView;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.webview.tachikoma.monitor.ShowTypeMonitor;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.ShakeCallback;
import com.kwad.sdk.core.sensor.ShakeDetector;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.ui.utils.DimensionUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strcrypt.runtime.text.codec.impl.StringDecoder;

public final class SplashSlideShakePresenter extends SplashBasePresenter implements View.OnClickListener, SplashStateListener, ShakeCallback {

    /**
     * Minimum slide length in dip that counts as a conversion, read from the ad's slide info in
     * onBind.
     */
    private double slideConvertDistance;
    /**
     * Screen position of the slide path view, used to turn view-relative touch points into screen
     * points.
     */
    private float slideX;
    private float slideY;
    /**
     * Screen bounds of the button background, captured after layout in initView.
     */
    private float buttonX;
    private float buttonY;
    private float buttonWidth;
    private float buttonHeight;
    private long mStartTime;
    /**
     * These two flags become true only after their posted tasks have measured positions; until
     * both are true, no touch counts as a button hit.
     */
    private boolean buttonReady = false;
    private boolean slideReady = false;
    private View shakeComboView;
    private Vibrator vibrator;
    private ShakeDetector shakeSensor;
    private TextView subText;
    private TextView mainText;
    private SplashViewModel viewModel;
    private ImageView buttonBackground;

    private KsSlidePopUpView slidePopUpView;
    private KsShakeView shakeView;
    private KsButtonBorderSpreadView buttonSpreadView;
    private KsSlideArrowView topArrowView;
    private KsSlideArrowView bottomArrowView;
    private KsSplashSlidePathView slidePathView;
    private AdInfo mAdInfo;
    private AdMatrixInfo.SplashSlideInfo slideInfo;

    @Override
    public final void onBind() {
        // The start time is taken before super.onBind, so the measured render time includes the
        // base class's bind work.
        mStartTime = SystemClock.elapsedRealtime();
        super.onBind();
        if (callerContext == null) {
            return;
        }
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        rootView.post(new AsyncTask2() {
            @Override
            public final void doTask() {
                if (callerContext != null) {
                    callerContext.renderDuration = SystemClock.elapsedRealtime() - mStartTime;
                }
            }
        });
        // The listener is registered before the try block, so it stays registered even if reading
        // the slide info fails.
        callerContext.addStateListener(this);

        mAdInfo = AdTemplateHelper.getAdInfo(((CallerContext) callerContext).mAdTemplate);
        try {
            // Every link of this chain must be non-null; a missing one throws, the catch below
            // logs it, and no slide listener is attached.
            slideInfo = mAdInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
            slideConvertDistance = slideInfo.convertDistance;
            ViewStub slideTouchViewStub = (ViewStub) findViewById(R.id.ksad_splash_slideTouchView);
            if (slideTouchViewStub != null) {
                slidePathView = (KsSplashSlidePathView) slideTouchViewStub.inflate();
            } else {
                slidePathView = (KsSplashSlidePathView) findViewById(R.id.ksad_splash_slideview_root);
            }
            if (slidePathView != null) {
                slidePathView.setOnSlideTouchListener(new KsSplashSlidePathView.OnSlideTouchListener() {
                    @Override
                    public final void onSlide(final float startX, float startY, float endX, float endY) {
                        // Example: a slide from (100,200) to (400,600) gives dx 300 and dy 400, so
                        // a 500 px straight-line distance, which px2dip then converts before it is
                        // compared.
                        double xDistance = Math.pow(endX - startX, 2);
                        double yDistance = Math.pow(endY - startY, 2);
                        double distance = Math.sqrt(xDistance + yDistance);
                        final float dipDistance = DimensionUtils.px2dip(getSafeContext(), (float) distance);
                        // A slide long enough counts as a conversion
                        if (dipDistance >= slideConvertDistance) {
                            if (callerContext != null) {
                                callerContext.performActionWithParams(1, getSafeContext(), 153, 2, new SplashCallerContext.LogParamsAppender() {
                                    @Override
                                    public final void appendParams(@NonNull AdLogParamsBuilder params) {
                                        params.setCardStyle(slideInfo.style);
                                        // The slide length in dip is truncated to an int and
                                        // logged through the countdown field, with the slide style
                                        // in the card-style field.
                                        params.setCountdown((int) dipDistance);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public final void onTouch(MotionEvent event) {
                        boolean reportSlideAction = false;
                        // Touch positions are relative to the slide view; compare them on screen with the button bounds
                        if (buttonReady && slideReady) {
                            // Example: slide view at screen (0,300) and a touch at (50,40) give
                            // (50,340); with a button at x 20..220 and y 320..380, that point is a
                            // hit.
                            float touchX = event.getX() + slideX;
                            float touchY = event.getY() + slideY;
                            if ((touchX >= buttonX && touchX <= buttonX + buttonWidth)
                                    && (touchY >= buttonY && touchY <= buttonY + buttonHeight)) {
                                reportSlideAction = true;
                            }
                        }
                        if (reportSlideAction) {
                            reportSlideAction();
                        } else if (SplashCallerContext.canClickAnywhere(mAdInfo)) {
                            reportSlideAction();
                        }
                    }
                });
                // Posted so the location is read once the slide view's queued work runs, after it
                // has been placed on screen.
                slidePathView.post(new AsyncTask2() {
                    @Override
                    public final void doTask() {
                        int[] locations = new int[2];
                        slidePathView.getLocationOnScreen(locations);
                        slideX = locations[0];
                        slideY = locations[1];
                        slideReady = true;
                    }
                });
            }
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return;
        }
    }

    /**
     * Shared by both touch branches; performs the slide-touch action only while the caller context
     * exists.
     */
    private void reportSlideAction() {
        if (callerContext != null) {
            callerContext.performAction(1, getSafeContext(), 53, 2);
        }
    }

    @Override
    public final void onShakeFailed() {
        AdLog2.reportShakeFailed(((CallerContext) callerContext).mAdTemplate);
    }

    @Override
    public final void startInteractionAnimations() {
        // The animations start in a staggered order: idle shake and pop-up at once, then button
        // spread at 300 ms, bottom arrow at 800 ms and top arrow at 1000 ms.
        shakeView.post(new AsyncTask2() {
            @Override
            public final void doTask() {
                shakeView.playIdleAnimation();
            }
        });
        slidePopUpView.post(new AsyncTask2() {
            @Override
            public final void doTask() {
                slidePopUpView.playPopUpAnimation();
            }
        });
        buttonSpreadView.postDelayed(new AsyncTask2() {
            @Override
            public final void doTask() {
                buttonSpreadView.startSpreadAnimation();
            }
        }, 300);
        topArrowView.postDelayed(new AsyncTask2() {
            @Override
            public final void doTask() {
                topArrowView.startArrowAnimation();
            }
        }, 1000);
        bottomArrowView.postDelayed(new AsyncTask2() {
            @Override
            public final void doTask() {
                bottomArrowView.startArrowAnimation();
            }
        }, 800);
    }

    @Override
    public final void updateActionText(int i, String str) {
        if (subText != null) {
            String shakeActionText;
            if (i != 2) {
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 146));
                sb.append(str);
                shakeActionText = sb.toString();
            } else {
                shakeActionText = str;
            }
            subText.setText(shakeActionText);
        }
    }

    @Override
    public final void initView() {
        Context context = getSafeContext();
        if (context != null) {
            // Stays null when no context is available; onShake passes whatever is here to
            // IoUtils.vibrate.
            vibrator = (Vibrator) context.getSystemService(NativeStringDecoder.decode(new byte[]{}, 52));
        }
        // On a repeat call the stub has already replaced itself, so the inflated combo root is
        // looked up by id instead.
        ViewStub shakeViewStub = (ViewStub) findViewById(R.id.ksad_shake_combo_layout);
        if (shakeViewStub != null) {
            shakeComboView = shakeViewStub.inflate();
        } else {
            shakeComboView = findViewById(R.id.ksad_shake_combo_root);
        }
        // These views are looked up through the presenter's findViewById, not within
        // shakeComboView.
        slidePopUpView = (KsSlidePopUpView) findViewById(R.id.ksad_shake_combo_slide_popup_view);
        mainText = (TextView) findViewById(R.id.ksad_shake_combo_shake_main_text);
        subText = (TextView) findViewById(R.id.ksad_shake_combo_sub_text);
        shakeView = (KsShakeView) findViewById(R.id.ksad_shake_combo_shake_icon);
        topArrowView = (KsSlideArrowView) findViewById(R.id.ksad_shake_combo_slide_arrow_top);
        bottomArrowView = (KsSlideArrowView) findViewById(R.id.ksad_shake_combo_slide_arrow_bottom);

        buttonSpreadView = (KsButtonBorderSpreadView) findViewById(R.id.ksad_shake_combo_button_spread);
        buttonBackground = (ImageView) findViewById(R.id.ksad_shake_combo_button_background);

        // The bounds are measured in a posted task so that width, height and screen location
        // reflect the laid-out button; buttonReady is set last.
        buttonBackground.post(new AsyncTask2() {
            @Override
            public final void doTask() {
                int[] locations = new int[2];
                buttonBackground.getLocationOnScreen(locations);
                buttonX = locations[0];
                buttonY = locations[1];
                buttonWidth = buttonBackground.getWidth();
                buttonHeight = buttonBackground.getHeight();
                buttonReady = true;
            }
        });
        // Each arrow also has an animation delay of its own, on top of the post delays in
        // startInteractionAnimations.
        topArrowView.setAnimationDelayTime(500);
        bottomArrowView.setAnimationDelayTime(500);
    }

    @Override
    public final void onInteractionStopped() {
        if (shakeSensor != null) {
            shakeSensor.stop(getSafeContext());
        }
    }

    @Override
    public final void bindData() {
        AdTemplate adTemplate = ((CallerContext) callerContext).mAdTemplate;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        viewModel = SplashViewModel.create(adTemplate, adInfo, callerContext.mApkDownloadHelper, 9);
        // The main text comes straight from the ad info, while the sub text comes from the view
        // model.
        if (mainText != null) {
            mainText.setText(com.kwad.sdk.core.response.helper.AdInfoHelper.getShakeTitle(adInfo));
        }
        if (subText != null) {
            subText.setText(viewModel.getActionText());
        }
    }

    @Override
    public final void showInteractionView() {
        if (shakeComboView != null && callerContext != null) {
            shakeComboView.setVisibility(View.VISIBLE);
            AdLog2.reportShow(((CallerContext) callerContext).mAdTemplate, 199, null);
            ShowTypeMonitor.getInstance().onShow(199);
        }
    }

    @Override
    public final void initShakeDetector() {
        float threshold = AdInfoHelper.getShakeThreshold(((CallerContext) callerContext).mAdTemplate);
        // Later calls reuse the detector and only update its threshold.
        if (shakeSensor == null) {
            shakeSensor = new ShakeDetector(threshold);
            shakeSensor.setCallback(this);
        } else {
            shakeSensor.setThreshold(threshold);
        }
        // The shake icon's click listener is attached here, so clicks on it reach onClick only
        // after initShakeDetector has run.
        if (shakeView != null) {
            shakeView.setOnClickListener(this);
        }
    }

    @Override
    public final void startShakeDetect() {
        if (shakeSensor != null) {
            shakeSensor.start(getSafeContext());
        }
    }

    @Override
    public final void stopShakeDetect() {
        if (shakeSensor != null) {
            shakeSensor.stop(getSafeContext());
        }
    }

    /**
     * Falls back to the combo view's context when the presenter's context is not available.
     */
    @Nullable
    public final Context getSafeContext() {
        // A Throwable from getContext is logged and swallowed; the result is null when both
        // getContext and the combo view give nothing.
        Context context = null;
        try {
            context = getContext();
        } catch (Throwable t) {
            Logger2.printStackTrace(t);
        }
        if (null == context && null != shakeComboView) {
            context = shakeComboView.getContext();
        }
        return context;
    }

    @Override
    public final void onClick(View v) {
        // Every click routed here performs the action, whatever view was clicked.
        if (callerContext != null) {
            callerContext.performAction(1, getSafeContext(), 158, 1);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onUnbind() {
        // Unbinding removes the state listener and stops the shake view's animations.
        super.onUnbind();
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 166));
        if (callerContext != null) {
            callerContext.removeStateListener(this);
        }
        if (shakeView != null) {
            shakeView.stopAnimations();
        }
    }

    @Override
    public final void onStatusChanged(int i) {
    }

    @Override
    public final void onShake(final double shakeStrength) {
        boolean isShowingDialog = AdDialog.isDialogShowing();
        // Shakes are ignored while the splash isn't visible or an ad dialog is open, and detection
        // keeps running in that case.
        if (callerContext.visibilityTracker.isVisible() && !isShowingDialog) {
            shakeView.playShakeAnimation(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (callerContext != null) {
                        // The action is reported once the shake animation ends, with the shake
                        // strength logged through setBidPrice.
                        callerContext.performActionWithParams(1, getSafeContext(), 157, 2, new SplashCallerContext.LogParamsAppender() {
                            @Override
                            public final void appendParams(@NonNull AdLogParamsBuilder params) {
                                params.setBidPrice(shakeStrength);
                            }
                        });
                    }

                    shakeView.playIdleAnimation();
                }
            });
            IoUtils.vibrate(getSafeContext(), vibrator);
            // Detection stops after one accepted shake, so one shake gives one action until
            // detection is started again.
            stopShakeDetect();
        }
    }
}
