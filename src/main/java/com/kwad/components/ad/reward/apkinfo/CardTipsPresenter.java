/*
 * Runs a card tip on a reward page. bindRootView finds the tip views through the base class's
 * bindViews and registers the click listener. bindData sets the title from the ad template's card
 * info. showTips plays a delayed enter, hold and exit animation on rootView. rootView is shared by
 * all of these, so bindRootView has to run before the others can reach the views. The callback
 * given to showTips runs when the animation ends or is cancelled, or at once if there is no root
 * view.
 */
package com.kwad.components.ad.reward.apkinfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AsyncTask2;

import stringprotect.runtime.codec.decoder.impl.StringDecoder;

public final class CardTipsPresenter extends AbsTipsPresenter implements View.OnClickListener {
    private RewardPageInfo rewardPresenter;
    private TextView titleView;

    public interface AnimationEndCallback {
        void onAnimationFinished();
    }

    // Three animators played in sequence: 500 ms in, 2500 ms hold, 500 ms out.
    private static Animator createTipsAnimator(View view) {
        if (view == null) {
            return null;
        }
        // The enter animator moves to the negative of this dimension, so a 40 px dimension gives a
        // target of -40.
        int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.ksad_live_card_tips_animation_y);
        // The control points (0,0) and (0.58,1) give an ease-out curve, applied only to enter and
        // exit; the hold step keeps the default interpolator.
        Interpolator interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[0], 171), -dimensionPixelSize).setDuration(500);
        enterAnimator.setInterpolator(interpolator);
        // Animating from 1.0 to 1.0 changes nothing visible; it only fills the 2500 ms between
        // enter and exit.
        ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[0], 60), 1.0f, 1.0f).setDuration(2500);
        ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(view, NativeStringDecoder.decodeString(new byte[0], 180), 0.0f).setDuration(500);
        exitAnimator.setInterpolator(interpolator);
        // Total runtime is 500 + 2500 + 500 = 3500 ms.
        animatorSet.playSequentially(enterAnimator, holdAnimator, exitAnimator);
        return animatorSet;
    }

    @Override
    public final void bindData(final PresenterContext presenterContext) {
        super.bindData(presenterContext);
        final AdTemplate adTemplate = presenterContext.getAdTemplate();
        if (adTemplate != null) {
            String str = AdTemplateHelper.getCardInfo(adTemplate).title;
            // A null title, or a titleView that bindRootView has not yet found, leaves the text as
            // it was.
            if (str != null && this.titleView != null) {
                this.titleView.setText(str);
            }
        }
    }

    public final void bindRootView(ViewGroup viewGroup) {
        super.bindViews(viewGroup, R.id.ksad_card_tips_view, R.id.ksad_card_tips_root);
        // The lookup runs only while titleView is null, so later calls keep the first view found.
        if (this.titleView == null) {
            this.titleView = rootView.findViewById(R.id.ksad_card_tips_title);
        }
        rootView.setOnClickListener(this);
    }

    public CardTipsPresenter(RewardPageInfo rewardPresenter) {
        this.rewardPresenter = rewardPresenter;
    }

    public final void showTips(final AnimationEndCallback animationEndCallback, long j) {
        final Animator createTipsAnimator = createTipsAnimator(rootView);
        // With no root view there is nothing to animate, so the callback is invoked immediately
        // instead of waiting for an animation.
        if (createTipsAnimator == null) {
            animationEndCallback.onAnimationFinished();
            return;
        }
        // Both the cancel and end paths notify the callback, each guarded against a null callback.
        createTipsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                if (animationEndCallback != null) {
                    animationEndCallback.onAnimationFinished();
                }
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (animationEndCallback != null) {
                    animationEndCallback.onAnimationFinished();
                }
            }
        });
        // The start is posted on the root view 500 ms later, so the tip runs from about 500 ms to
        // 4000 ms after showTips.
        rootView.postDelayed(new AsyncTask2() {
            @Override
            public final void doTask() {
                createTipsAnimator.start();
            }
        }, 500);
    }

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public final void onClick(View view) {
        // Only clicks on the root view itself act; the page's context goes to handleAction with
        // the constants shown.
        if (view.equals(rootView)) {
            this.rewardPresenter.handleAction(1, this.rewardPresenter.mContext, 1, 1);
        }
    }
}
