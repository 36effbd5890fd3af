/*
 * Shows a clickable tips pendant on the reward page that, when tapped, hides itself, asks the
 * playable manager to open the playable with a pendant-click source and reports a click log.
 * onBind resolves the container once, then places it above the action bar: a fixed-height action
 * bar is applied at once, otherwise the presenter registers on the page bus and waits for
 * onActionBarShown to pass the real action bar view. show reports a show log once, re-applies the
 * anchor's layout, makes the pendant visible and, for page-end triggers, starts a delayed entrance
 * animation. The play-end page listener hides the pendant, and onUnbind detaches both the listener
 * and the bus registration.
 */
package com.kwad.components.ad.reward.presenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.listener.BasePlayEndPageListener;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.ActionBarShowListener;
import com.kwad.components.ad.reward.presenter.platdetail.actionbar.RewardActionBarControl;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;

import java.lang.ref.WeakReference;

import support.runtime.logging.output.impl.LogHelper;
import support.runtime.strings.decode.impl.StringDecoder;

public final class PlayablePreTipsPresenter extends BasePresenter
        implements View.OnClickListener, ActionBarShowListener {

    private RewardCallerContext callerContext;
    // 打点标记是否上报
    private boolean tipsLogged = false;
    /**
     * Set in onCreate: true only when the config reports the tips as enabled and not blocked.
     */
    private boolean tipsEnabled;
    private float tipsOffset;
    /**
     * Shared by all three animators of the entrance animation, in milliseconds.
     */
    private static long animDuration = 300;

    private ViewGroup tipsContainer;
    private ImageView tipsIcon;
    private TextView tipsText;

    /**
     * Held weakly so the presenter does not keep the action bar view alive; applyLayoutParams
     * falls back to its measured height when its params give none.
     */
    private WeakReference<View> anchorViewRef;

    /**
     * Hides the pendant as soon as the play-end page appears, whatever show started.
     */
    private PlayEndPageListener mPlayEndPageListener = new BasePlayEndPageListener() {
        @Override
        public void onPlayEndPageShow() {
            hide();
        }
    };

    public PlayablePreTipsPresenter(RewardCallerContext callerContext) {
        this.callerContext = callerContext;
    }

    /**
     * The flag plus synchronized makes repeated or concurrent show calls send at most one show log
     * per presenter; the flag is set only after the report call returns. The ad source 192 and
     * play-duration timestamp match the click log in onClick.
     */
    private synchronized void reportShowOnce() {
        if (tipsLogged) {
            return;
        }
        com.kwad.sdk.core.adlog.AdLogReporter.reportShow(((com.kwad.sdk.mvp.PresenterContext) rewardPageInfo).mAdTemplate, null,
                new AdLogParamsBuilder().setAdSource(192)
                        .setTimestamp(rewardPageInfo.videoPlayer.getPlayDuration()));
        tipsLogged = true;
    }

    /**
     * Returns quietly when onBind found no container; otherwise the icon gets a solid background
     * colour so buildShowAnimator can recolour it in place.
     */
    private void initView() {
        if (tipsContainer == null) {
            return;
        }
        tipsIcon = tipsContainer.findViewById(R.id.ksad_playabel_pre_tips_icon);
        tipsIcon.setBackgroundColor(
                getContext().getResources().getColor(R.color.ksad_playable_pre_tips_icon_bg));
        tipsText = tipsContainer.findViewById(R.id.ksad_playabel_pre_tips_text);

        tipsContainer.setOnClickListener(this);
    }

    /**
     * Builds three animators played together over animDuration: the container moves by the transx
     * dimension, the icon colour runs from the tips background colour to the main reward colour,
     * and the text fades from 0 to 1.
     */
    private Animator buildShowAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        float transX = getContext().getResources().getDimension(
                R.dimen.ksad_reward_playable_pre_tips_transx);
        ObjectAnimator textAnim = ObjectAnimator.ofFloat(tipsContainer,
                StringDecoder.decode(new byte[]{}, 146), transX);
        ValueAnimator iconAnim = null;
        Drawable background = tipsIcon.getBackground();
        // Only a ColorDrawable can be recoloured per frame; setBackgroundColor in initView
        // normally installs one.
        if (background instanceof ColorDrawable) {
            final ColorDrawable colorDrawable = (ColorDrawable) background;
            iconAnim = com.kwad.sdk.widget.ValueAnimatorCompat.ofArgb(getContext().getResources()
                            .getColor(R.color.ksad_playable_pre_tips_icon_bg),
                    getContext().getResources().getColor(R.color.ksad_reward_main_color));
            iconAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int color = (int) animation.getAnimatedValue();
                    colorDrawable.setColor(color);
                }
            });
        }

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(tipsText,
                NativeStringDecoder.decode(new byte[]{}, 142), 0.0F, 1.0F);

        animatorSet.playTogether(textAnim, iconAnim, alphaAnim);
        animatorSet.setDuration(animDuration);

        return animatorSet;
    }

    public void show(boolean triggerByPageEnd) {
        if (tipsContainer == null) {
            return;
        }
        // already shown
        if (tipsContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        // The show log goes out before any layout work, and only when the pendant was not already
        // visible.
        reportShowOnce();
        // Re-reads the anchor's current params so the pendant follows any change to the action bar
        // since onActionBarShown.
        if (anchorViewRef != null && anchorViewRef.get() != null) {
            applyLayoutParams(anchorViewRef.get().getLayoutParams());
        }
        tipsContainer.setVisibility(View.VISIBLE);
        // Only page-end triggers animate, 2000 ms after the pendant becomes visible; posting on
        // the container runs the animation on its UI thread. Other triggers show the pendant
        // without animation.
        if (triggerByPageEnd) {
            tipsContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animator showAnimator = buildShowAnimator();
                    showAnimator.start();
                }
            }, 2000);
        }
    }

    @Override
    public void onBind() {
        super.onBind();
        // The stub is inflated only on the first bind; if the stub is gone, the container is
        // looked up by its root id instead.
        if (tipsContainer == null) {
            ViewStub tipsStub = (ViewStub) findViewById(R.id.ksad_playable_pre_tips_stub);
            if (tipsStub != null) {
                tipsContainer = (ViewGroup) tipsStub.inflate();
            } else {
                tipsContainer = (ViewGroup) findViewById(R.id.ksad_playable_pre_tips_root);
            }
            initView();
        }
        // With an action bar, a MATCH_PARENT × height param goes through the plain-params branch
        // of applyLayoutParams. For example, a 16 px bottom margin dimension and a 120 px height
        // give a bottomMargin of 136.
        if (rewardPageInfo.hasActionBar()) {
            int height = tipsContainer.getResources().getDimensionPixelSize(R.dimen.ksad_reward_js_actionbar_height);
            applyLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            rewardPageInfo.pageBus.register(this);
        }
        rewardPageInfo.addPlayEndListener(mPlayEndPageListener);
    }

    public void hide() {
        if (tipsContainer == null) {
            return;
        }
        tipsContainer.setVisibility(View.GONE);
    }

    /**
     * Hides the pendant before requesting the playable so it does not stay over the playable page,
     * then logs the click with the same ad source as the show log.
     */
    @Override
    public void onClick(View v) {
        if (tipsContainer != null) {
            tipsContainer.setVisibility(View.GONE);
        }
        com.kwad.components.ad.reward.RewardPlayableManager.getInstance().requestPlayable(PlayableSource.PENDANT_CLICK_NOT_AUTO);
        com.kwad.sdk.core.adlog.AdLogReporter.reportClick(((com.kwad.sdk.mvp.PresenterContext) rewardPageInfo).mAdTemplate, null,
                new AdLogParamsBuilder().setAdSource(192)
                        .setTimestamp(rewardPageInfo.videoPlayer.getPlayDuration()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both values come from remote reward config when the presenter is created, before any
        // bind.
        tipsOffset = com.kwad.components.ad.reward.config.RewardConfig.getPlayablePreTipsOffset();
        tipsEnabled = !com.kwad.components.ad.reward.config.RewardConfig.isPlayablePreTipsBlocked()
                && com.kwad.components.ad.reward.config.RewardConfig.isPlayablePreTipsEnabled();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        rewardPageInfo.removePlayEndListener(mPlayEndPageListener);
        rewardPageInfo.pageBus.unregister(this);
    }

    /**
     * Called through the page bus when the page has no fixed action bar; it stores the view as the
     * anchor, logs the result with the view's height and width, and repositions the pendant.
     */
    @Override
    public void onActionBarShown(RewardActionBarControl.ShowActionBarResult result, View view) {
        anchorViewRef = new WeakReference<>(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        String extra = StringDecoder.decode(new byte[]{}, 174);
        LogHelper.appendAndLog(new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 105))
                .append(result)
                .append(StringDecoder.decode(new byte[]{}, 39)).append(layoutParams.height)
                .append(StringDecoder.decode(new byte[]{}, 146)), layoutParams.width, extra);
        applyLayoutParams(layoutParams);
    }

    /**
     * Stacks the pendant just above the anchor. A null param is ignored, and nothing changes
     * unless the container's params carry margins. A MATCH_PARENT height uses the
     * without-action-bar margin dimension. Otherwise the margin dimension is added to the anchor's
     * height and, for margin params, its bottom margin. Example: a 10 px margin dimension, anchor
     * bottomMargin 20 and WRAP_CONTENT height with 150 px measured give 10 + 20 + 150 = 180.
     */
    private void applyLayoutParams(ViewGroup.LayoutParams userParams) {
        if (userParams == null) {
            return;
        }
        ViewGroup.LayoutParams containerParams = tipsContainer.getLayoutParams();
        if (containerParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams containerMarginParams
                    = (ViewGroup.MarginLayoutParams) containerParams;
            if (userParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                int margin = tipsContainer.getResources().getDimensionPixelSize(R.dimen
                        .ksad_reward_playable_pre_tips_margin_bottom_without_actionbar);
                containerMarginParams.bottomMargin = margin;
            } else {
                int margin = tipsContainer.getResources().getDimensionPixelSize(R.dimen
                        .ksad_reward_playable_pre_tips_margin_bottom);
                if (userParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams userMarginParams
                            = (ViewGroup.MarginLayoutParams) userParams;
                    View anchorView = null;
                    if (anchorViewRef != null) {
                        anchorView = anchorViewRef.get();
                    }
                    int userHeight = userMarginParams.height;
                    // WRAP_CONTENT, MATCH_PARENT or 0 heights are not sizes, so the anchor's
                    // measured height is used when the anchor is still alive.
                    if (userHeight <= 0 && anchorView != null) {
                        userHeight = anchorView.getHeight();
                    }
                    containerMarginParams.bottomMargin = margin + userMarginParams.bottomMargin + userHeight;
                } else {
                    containerMarginParams.bottomMargin = margin + userParams.height;
                }
            }
            tipsContainer.setLayoutParams(containerMarginParams);
        }
    }
}
