/*
 * Runs a looping swap between the start and install buttons in the APK info card. start() reads
 * the container size, builds one AnimatorSet the first time, and starts it. The set fades the
 * start button, grows the install button to the container size, holds it, fades it, and grows the
 * start button back. When a pass ends, it is rerun after a delay unless the stopped flag is set.
 * stop() cancels the set, drops its listeners and withdraws the pending rerun, while markStopped()
 * only sets the flag.
 */
package com.kwad.components.ad.install;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.widget.tailframe.appbar.SimpleAnimatorListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.IoUtils;

import encrypted.strings.runtime.decoder.core.StringDecoder;

public final class ApkInfoAnimator {

    /**
     * Read by the end listener before each rerun; start() clears it, and stop() or markStopped()
     * sets it.
     */
    private boolean stopped = false;
    private Button installButton;
    private Button startButton;
    private View container;
    private View rootView;
    /**
     * Null until the first start() with a measured container; after that it is built once and
     * reused for every later pass.
     */
    @Nullable
    private Animator animator;
    /**
     * Rerun task created on the first end of the set and kept, so stop() withdraws the same
     * instance that was posted.
     */
    private Runnable endAction;

    public ApkInfoAnimator(View rootView) {
        this.rootView = rootView;
        initView();
    }

    /**
     * Static accessors let the anonymous end listener read and replace the shared end action and
     * read the stopped flag.
     */
    public static Runnable setEndAction(ApkInfoAnimator apkInfoAnimator, Runnable runnable) {
        apkInfoAnimator.endAction = runnable;
        return runnable;
    }

    public static Runnable getEndAction(ApkInfoAnimator apkInfoAnimator) {
        return apkInfoAnimator.endAction;
    }

    public static boolean isStopped(ApkInfoAnimator apkInfoAnimator) {
        return apkInfoAnimator.stopped;
    }

    /**
     * Animates the named property of the view from 1 to 0 over the given time, using an ease-out
     * curve with control points (0,0) and (0.58,1).
     */
    private static Animator createFadeOutAnimator(View fadeOutView, long time) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(fadeOutView, StringDecoder.decodeString(new byte[]{}, 84), 1.0f, 0.0f);
        objectAnimator.setDuration(time);
        objectAnimator.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        return objectAnimator;
    }

    private static Animator createInstallAnimator(View startView, View installActionView, int targetWidth, int targetHeight, long appearDuration, long disappearDuration) {
        // Each step takes 200 ms except the 1600 ms hold, so one pass lasts 200+200+1600+200+200 =
        // 2400 ms.
        Animator hideStartViewAnimator = createFadeOutAnimator(startView, 200);
        Animator showTargetViewAnimator = createScaleAnimator(installActionView, targetWidth, targetHeight, 200);
        showTargetViewAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restores full opacity but collapses the start view to 0 by 0, so it stays hidden
                // until the last step grows it from zero height.
                startView.setAlpha(1.0f);
                ViewGroup.LayoutParams layoutParams = startView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    layoutParams.height = 0;
                    startView.setLayoutParams(layoutParams);
                }
            }
        });
        // Animating from 1.0 to 1.0 leaves the view unchanged, so this step only holds the install
        // view on screen for 1600 ms.
        Animator displayAnimator = ObjectAnimator.ofFloat(installActionView, StringDecoder.decodeString(new byte[]{}, 32), 1.0f, 1.0f);
        displayAnimator.setDuration(1600);
        Animator switchAnimator = createFadeOutAnimator(installActionView, 200);
        Animator scaleDownAnimator = createScaleAnimator(startView, targetWidth, targetHeight, 200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(hideStartViewAnimator, showTargetViewAnimator, displayAnimator, switchAnimator, scaleDownAnimator);
        return animatorSet;
    }

    private static Animator createScaleAnimator(final View targetView, final float defaultWidth, final float defaultHeight, long time) {
        // Width follows height at the target aspect ratio: for a 300 by 100 container the ratio is
        // 3, so at an animated height of 50 the view is 150 wide and its text is half the card
        // text size.
        final float fRatio = defaultWidth / defaultHeight;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, defaultHeight);
        valueAnimator.setDuration(time);
        valueAnimator.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        final float textSize = targetView.getResources().getDimension(R.dimen.ksad_reward_apk_info_card_actionbar_text_size);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                float fHeight = (Float) animation.getAnimatedValue();
                float fWidth = fRatio * fHeight;
                // Guards the division; the text is rescaled in pixels only for TextView targets,
                // and Button is one.
                if (defaultHeight != 0.0f) {
                    float fSize = fHeight / defaultHeight * textSize;
                    if (targetView instanceof TextView) {
                        ((TextView) targetView).setTextSize(TypedValue.COMPLEX_UNIT_PX, fSize);
                    }
                }
                // Views without layout params are not resized, and fractional sizes are truncated
                // to whole pixels.
                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) fHeight;
                    layoutParams.width = (int) fWidth;
                    targetView.setLayoutParams(layoutParams);
                }
            }
        });
        return valueAnimator;
    }

    /**
     * The three views are looked up once from the root, and start() uses them without a null
     * check.
     */
    private void initView() {
        installButton = rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        startButton = rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        container = rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
    }

    public final void start() {
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 113), NativeStringDecoder.decodeString(new byte[]{}, 143));
        final int h = container.getHeight();
        final int w = container.getWidth();
        // A zero size means the container has not been laid out; returning here avoids a zero
        // target size and a division by zero height in the scale animator.
        if (h == 0 || w == 0) {
            return;
        }
        // The set and its replay listener are attached only on the first successful call; later
        // calls reuse them.
        if (animator == null) {
            animator = createInstallAnimator(startButton, installButton, w, h, 1600, 200);
            // Replays the animation after a pause until stopped.
            animator.addListener(new SimpleAnimatorListener() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    if (!isStopped(ApkInfoAnimator.this)) {
                        // Created on the first end and reused, so the task that stop() withdraws
                        // is the one that was posted.
                        if (getEndAction(ApkInfoAnimator.this) == null) {
                            setEndAction(ApkInfoAnimator.this, new Runnable() {
                                @Override
                                public final void run() {
                                    animation.start();
                                }
                            });
                        }
                        IoUtils.postDelayed(getEndAction(ApkInfoAnimator.this), null, 1600);
                    }
                }
            });
        }
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 218), StringDecoder.decodeString(new byte[]{}, 0) + animator.isStarted());
        // Repeated start() calls during a running pass do not restart the sequence.
        if (!animator.isStarted()) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 21), StringDecoder.decodeString(new byte[]{}, 95));
            animator.start();
        }
        // Cleared after starting, so a pass that ends later is rerun.
        stopped = false;
    }

    public final void release() {
        stop();
    }

    public final void stop() {
        // cancel() delivers an end callback while stopped is still false, so the listener can post
        // a rerun, which the removal below withdraws. removeAllListeners also drops the replay
        // listener attached in start().
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            stopped = true;
        }
        if (endAction != null) {
            IoUtils.removeCallbacks(endAction);
            endAction = null;
        }
    }

    /**
     * Sets only the flag, so the running pass finishes and its end listener skips the rerun;
     * nothing is cancelled or removed.
     */
    public final void markStopped() {
        stopped = true;
    }
}
