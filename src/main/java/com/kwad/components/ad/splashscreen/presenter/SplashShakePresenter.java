/*
 * Runs the shake interaction on a splash ad. It inflates or finds the shake layout, fills the
 * action text and icon from a view model, and turns phone shakes, clicks, taps and slides on the
 * shake view into ad actions reported through the caller context. Shake sensing goes through a
 * ShakeDetector that initShakeDetector creates or retunes; it senses only between startShakeDetect
 * and stopShakeDetect, and an accepted shake stops it. initView must run before bindData and
 * startInteractionAnimations, because both use the views that initView looks up. The presenter
 * registers as a state listener in bindData and removes itself in onUnbind.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.ad.splashscreen.SplashCallerContext;
import com.kwad.components.ad.splashscreen.SplashStateListener;
import com.kwad.components.ad.splashscreen.SplashViewModel;
import com.kwad.components.ad.splashscreen.widget.KsShakeView;
import com.kwad.components.core.dialog.AdDialog;
import com.kwad.components.core.webview.tachikoma.monitor.ShowTypeMonitor;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.sensor.ShakeCallback;
import com.kwad.sdk.core.sensor.ShakeDetector;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.widget.ViewGestureListener;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strcrypt.runtime.helpers.builder.StringBuilderHelper;
import strcrypt.runtime.text.codec.impl.StringDecoder;

public final class SplashShakePresenter extends SplashBasePresenter implements View.OnClickListener, SplashStateListener, ShakeCallback, ViewGestureListener {

    /**
     * Set in bindData from the ad's slide-convert flag; onSlide does nothing while it is false.
     */
    private boolean canDownload;
    /**
     * Elapsed-realtime timestamp taken when initView starts, used to measure render duration.
     */
    private long mStartTime;
    private Vibrator vibrator;
    private ViewGroup shakeContainer;
    /**
     * Null until initShakeDetector runs; start and stop calls are skipped while it is null.
     */
    private ShakeDetector shakeSensor;
    private TextView subText;
    private KsShakeView shakeView;
    private SplashViewModel viewModel;

    @Override
    public final void onShakeFailed() {
        AdLog2.reportShakeFailed(((CallerContext) callerContext).mAdTemplate);
    }

    @Override
    public final void startInteractionAnimations() {
        // Posting defers the idle animation until the shake view's queued work reaches it, rather
        // than starting it inside the caller's frame.
        shakeView.post(new AsyncTask2() {
            @Override
            public final void doTask() {
                shakeView.playIdleAnimation();
            }
        });
    }

    @Override
    public final void updateActionText(int i, String str) {
        if (subText != null) {
            String str2;
            // Type 2 shows the text exactly as given; every other type gets a fixed prefix placed
            // before it.
            if (i != 2) {
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 234));
                sb.append(str);
                str2 = sb.toString();
            } else {
                str2 = str;
            }
            subText.setText(str2);
        }
    }

    @Override
    public final void initView() {
        mStartTime = SystemClock.elapsedRealtime();
        // The posted task runs once the root view's queue reaches it, so renderDuration is the
        // time in milliseconds from initView's start until then.
        getRootView().post(new AsyncTask2() {
            @Override
            public final void doTask() {
                callerContext.renderDuration = SystemClock.elapsedRealtime() - mStartTime;
            }
        });

        Context context = getContext();
        if (context != null) {
            // Without a context the vibrator stays null, and that null is what onShake passes to
            // IoUtils.vibrate.
            vibrator = (Vibrator) context.getSystemService(NativeStringDecoder.decode(new byte[]{}, 48));
        }
        ViewStub shakeViewStub = (ViewStub) findViewById(R.id.ksad_shake_layout);
        // A ViewStub replaces itself when inflated, so a later initView finds no stub and falls
        // back to the already-inflated root id.
        if (shakeViewStub != null) {
            shakeContainer = (ViewGroup) shakeViewStub.inflate();
        } else {
            shakeContainer = (ViewGroup) findViewById(R.id.ksad_shake_root);
        }

        subText = (TextView) shakeContainer.findViewById(R.id.ksad_shake_action);

        shakeView = (KsShakeView) shakeContainer.findViewById(R.id.ksad_shake_view);

        // Clicks on the shake view go to onClick, which performs the action only when the ad
        // allows shake clicks.
        shakeView.setOnClickListener(this);
    }

    @Override
    public final void onInteractionStopped() {
        if (shakeSensor != null) {
            shakeSensor.stop(getContext());
        }
    }

    @Override
    public final void bindData() {

        AdInfo adInfo = AdTemplateHelper.getAdInfo(((CallerContext) callerContext).mAdTemplate);
        viewModel = SplashViewModel.create(callerContext.mAdTemplate, adInfo, callerContext.mApkDownloadHelper, 2);

        canDownload = com.kwad.sdk.core.response.helper.AdInteractionHelper.isSlideConvertEnabled(((CallerContext) callerContext).mAdTemplate);

        // Delivers taps and slides on the shake view to onTap and onSlide
        new com.kwad.sdk.widget.ViewGestureDetector(shakeView.getContext(), shakeView, this);

        // Paired with removeStateListener in onUnbind so the caller context stops calling this
        // presenter once it is unbound.
        callerContext.addStateListener(this);

        if (subText != null) {
            subText.setText(viewModel.getActionText());
        }

        if (shakeView != null) {
            shakeView.setIconType(viewModel.getIconType());
        }
    }

    @Override
    public final void showInteractionView() {
        if (shakeContainer != null && callerContext != null) {
            shakeContainer.setVisibility(View.VISIBLE);
            // The same show type is sent to both the ad log and the show-type monitor.
            AdLog2.reportShow(((CallerContext) callerContext).mAdTemplate, 185, null);
            ShowTypeMonitor.getInstance().onShow(185);
        }
    }

    @Override
    public final void initShakeDetector() {
        float threshold = AdInfoHelper.getShakeThreshold(((CallerContext) callerContext).mAdTemplate);
        // Later calls reuse the detector and only change its threshold, so only one detector ever
        // has this presenter as its callback.
        if (shakeSensor == null) {
            shakeSensor = new ShakeDetector(threshold);
            shakeSensor.setCallback(this);
        } else {
            shakeSensor.setThreshold(threshold);
        }
    }

    @Override
    public final void startShakeDetect() {
        if (shakeSensor != null) {
            shakeSensor.start(getContext());
        }
    }

    @Override
    public final void stopShakeDetect() {
        if (shakeSensor != null) {
            shakeSensor.stop(getContext());
        }
    }

    @Override
    public final void onClick(View view) {
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 159), NativeStringDecoder.decode(new byte[]{}, 208) + view);
        // Only clicks on the shake view count, and only when the template exists and its ad info
        // allows shake clicks.
        if (view.equals(shakeView) && callerContext != null && callerContext.mAdTemplate != null && com.kwad.sdk.core.response.helper.AdInfoHelper.isShakeClickable(AdTemplateHelper.getAdInfo(callerContext.mAdTemplate))) {
            callerContext.performAction(1, getContext(), 158, 1);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger2.d(StringDecoder.decode(new byte[]{}, 49), StringDecoder.decode(new byte[]{}, 62));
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
        // Shakes are ignored while the splash isn't visible or an ad dialog is open; detection
        // keeps running in that case.
        if (callerContext.visibilityTracker.isVisible() && !isShowingDialog) {
            shakeView.playShakeAnimation(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (callerContext != null) {
                        // The action is reported only after the shake animation ends, and the
                        // measured shake strength goes into the log through setBidPrice.
                        callerContext.performActionWithParams(1, getContext(), 157, 2, new SplashCallerContext.LogParamsAppender() {
                            @Override
                            public final void appendParams(@NonNull AdLogParamsBuilder params) {
                                params.setBidPrice(shakeStrength);
                            }
                        });
                    }
                    shakeView.playIdleAnimation();
                }
            });
            IoUtils.vibrate(getContext(), vibrator);
            // Detection stops after the first accepted shake, so one shake gives one action until
            // startShakeDetect is called again.
            stopShakeDetect();
        }
    }

    @Override
    public final void onTap(View view) {
        Logger2.d(StringDecoder.decode(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 119) + view);
        // Taps are gated by the same shake-clickable flag as onClick.
        if (!com.kwad.sdk.core.response.helper.AdInfoHelper.isShakeClickable(AdTemplateHelper.getAdInfo(((CallerContext) callerContext).mAdTemplate))) {
            return;
        }
        if (callerContext != null) {
            callerContext.performAction(1, getContext(), 158, 1);
        }
    }

    @Override
    public final void onSlide(View view) {
        String logTag = NativeStringDecoder.decode(new byte[]{}, 227);
        StringBuilderHelper.appendAndLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 35)), canDownload, logTag);
        // Slides perform the action only when the slide-convert flag read in bindData was true.
        if (!canDownload) {
            return;
        }

        if (callerContext != null) {
            callerContext.performAction(1, view.getContext(), 153, 1);
        }
    }
}
