/*
 * Builds and drives the top bar of a reward video screen, plus an optional banner and a
 * short-lived tip text. init stores the ad and session, and findViews then looks up a placeholder
 * view. If the placeholder exists, setupTopLayout builds either the browser-mix bar or the
 * standard bar from the ad, keeps it in topLayout and swaps it into the placeholder's slot in its
 * parent. init then creates three listener objects and switchLayout attaches one of them to the
 * bar. Almost every public method forwards to topLayout and does nothing, or returns false or
 * null, while no bar has been built.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.interaction;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.top.FirstTopLayoutImpl;
import com.bytedance.sdk.openadsdk.core.component.reward.top.RewardBrowserMixTopLayoutImpl;
import com.bytedance.sdk.openadsdk.core.component.reward.top.SecondTopLayoutImpl;
import com.bytedance.sdk.openadsdk.core.component.reward.top.ThirdTopLayoutImpl;
import com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutImpl;
import com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutListener;
import com.bytedance.sdk.openadsdk.core.component.reward.view.ugen.UgenBanner;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.widget.TopProxyLayout;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class RewardTopController {
    private final TTBaseVideoActivity activity;
    private AdModel videoAd;
    private FirstTopLayoutImpl firstTopLayout;
    private SecondTopLayoutImpl secondTopLayout;
    private ThirdTopLayoutImpl thirdTopLayout;
    /**
     * Stays null until setupTopLayout succeeds, which is why every forwarding method checks it
     * first.
     */
    private TopLayout topLayout;
    private UgenBanner banner;
    private TextView tipView;
    /**
     * Holds the AdSession passed to init; showBanner hands it to the banner together with videoAd.
     */
    private AdSession adModel;

    public RewardTopController(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    private void findViews() {
        TopProxyLayout topProxyLayout = activity.findViewById(2114387727);
        if (topProxyLayout != null) {
            setupTopLayout(topProxyLayout);
        }
        tipView = activity.findViewById(2114387807);
        banner = activity.findViewById(2114387907);
    }

    public void init(AdModel adModel, RewardTopCallback callback, boolean openAdEnable, AdSession adModel2) {
        this.videoAd = adModel;
        this.adModel = adModel2;
        // Must run after videoAd is assigned, because setupTopLayout reads videoAd to pick and
        // initialise the bar type.
        findViews();
        // These are built after findViews, so switchLayout below has a topLayout to attach one of
        // them to when the placeholder was found.
        firstTopLayout = new FirstTopLayoutImpl(activity, videoAd, callback, this, openAdEnable);
        secondTopLayout = new SecondTopLayoutImpl(activity, videoAd, callback, this, openAdEnable);
        thirdTopLayout = new ThirdTopLayoutImpl(activity, videoAd, callback, this, openAdEnable);
        // 默认显示
        switchLayout(1);
    }

    // Each style routes the top bar's events to its own listener
    public void switchLayout(int style) {
        // Style numbers do not map in order: 2 selects the third layout and 4 the second. Any
        // other value, such as 3 or 0, falls through default into case 1 and uses the first
        // layout.
        switch (style) {
            default:
            case 1:
                setListener(firstTopLayout);
                break;
            case 2:
                setListener(thirdTopLayout);
                break;
            case 4:
                setListener(secondTopLayout);
                break;
        }
    }

    public void setTopInfo(boolean isRewardValid, String fixedPlayableTaskText, String text, boolean isExpress, boolean hasOpenAdEntrance) {
        if (topLayout != null) {
            topLayout.setTopInfo(isRewardValid, fixedPlayableTaskText, text, isExpress, hasOpenAdEntrance);
        }
    }

    public void setListener(TopLayoutListener listener) {
        if (topLayout != null) {
            topLayout.setListener(listener);
        }
    }

    /**
     * With no bar built this reports false, so callers treat skip or close as not visible.
     */
    public boolean isSkipOrCloseVisible() {
        if (topLayout != null) {
            return topLayout.getSkipOrCloseVisible();
        }
        return false;
    }

    public void show() {
        if (topLayout != null) {
            topLayout.show();
        }
    }

    public void dismiss() {
        if (topLayout != null) {
            topLayout.dismiss();
        }
    }

    /**
     * Returns null when no bar exists, so callers must null-check before using the button.
     */
    public View getCloseButton() {
        if (topLayout != null) {
            return topLayout.getCloseButton();
        }
        return null;
    }

    public void refreshTop() {
        if (topLayout != null) {
            topLayout.refreshTop();
        }
    }

    public void setPlayAgainEntranceText(String text) {
        if (topLayout != null) {
            topLayout.setPlayAgainEntranceText(text);
        }
    }

    public void setSoundMute(boolean soundMute) {
        if (topLayout != null) {
            topLayout.setSoundMute(soundMute);
        }
    }

    public void setDislikeLeft(boolean isDislikeLeft) {
        if (topLayout != null) {
            topLayout.setDislikeLeft(isDislikeLeft);
        }
    }

    public void setShowSound(boolean showSound) {
        if (topLayout != null) {
            topLayout.setShowSound(showSound);
        }
    }

    public void setShowDislike(boolean showDislike) {
        if (topLayout != null) {
            topLayout.setShowDislike(showDislike);
        }
    }

    public void setVisible(boolean visible) {
        if (topLayout != null) {
            topLayout.setVisible(visible);
        }
    }

    public void setShowAgain(boolean showPlayAgain) {
        if (topLayout != null) {
            topLayout.setShowAgain(showPlayAgain);
        }
    }

    public void setShowBack(boolean showBack) {
        if (topLayout != null) {
            topLayout.setShowBack(showBack);
        }
    }

    public void setupTopLayout(TopProxyLayout view) {
        TopLayout topLayout;
        FrameLayout topLayoutToUse;
        // The ad's display type decides the bar. A valid browser-mix type gets
        // RewardBrowserMixTopLayoutImpl, and every other ad gets TopLayoutImpl.
        boolean isBrowserMix = AdExtraConfig.isValidDisplayType(videoAd);
        if (isBrowserMix) {
            RewardBrowserMixTopLayoutImpl mixLayout = new RewardBrowserMixTopLayoutImpl(view.getContext()).init(videoAd);
            topLayoutToUse = mixLayout;
            topLayout = mixLayout;
        } else {
            TopLayoutImpl mixLayout = new TopLayoutImpl(view.getContext()).init(videoAd);
            topLayoutToUse = mixLayout;
            topLayout = mixLayout;
        }

        // If the built layout is null, the field keeps its previous value and only a log line is
        // written.
        if (topLayoutToUse != null) {
            this.topLayout = topLayout;
        } else {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 120));
        }

        // A placeholder without a ViewGroup parent is left in place, and the new bar is never
        // attached, even though topLayout may already be set.
        ViewParent parent = view.getParent();

        if (parent instanceof ViewGroup) {
            replaceView(view, topLayoutToUse, (ViewGroup) parent);
        }
    }

    // Puts the real top bar where the proxy placeholder was
    private void replaceView(TopProxyLayout proxy, View target, ViewGroup parent) {
        // The index is read before removal so the bar goes into the same child position. Siblings
        // keep their order, for example index 2 stays index 2.
        int index = parent.indexOfChild(proxy);
        // removeViewInLayout removes the placeholder without requesting a layout pass, and addView
        // below triggers the single relayout.
        parent.removeViewInLayout(proxy);

        // Reusing the placeholder's params keeps its size and margins. Without them, addView falls
        // back to the parent's default params.
        ViewGroup.LayoutParams params = proxy.getLayoutParams();
        if (params != null) {
            parent.addView(target, index, params);
        } else {
            parent.addView(target, index);
        }
    }

    public void hideBanner() {
        if (banner == null) {
            return;
        }
        banner.hide();
    }

    public void showBanner() {
        if (banner == null) {
            return;
        }
        // Before init runs, both videoAd and the session are null here.
        banner.show(videoAd, adModel);
    }

    /**
     * Does nothing when the tip view is missing from the layout.
     */
    public void showTip(String tip) {
        if (tipView != null) {
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
            // Every call posts its own hide after 3000 ms. A tip shown 1 s after an earlier one is
            // therefore hidden 2 s later by the earlier call's runnable.
            tipView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipView.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }
}
