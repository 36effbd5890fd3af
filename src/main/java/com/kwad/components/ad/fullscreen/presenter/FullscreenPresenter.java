/*
 * Builds the presenter tree for a fullscreen ad page and chooses how it renders. The constructor
 * adds the page-info and optional portrait-card presenters, then picks one of four modes in order:
 * live TK, TK image, fullscreen TK, or the default native presenters, recording the choice in
 * rewardPageInfo. Each TK mode registers one shared render listener whose failure callback can
 * fall back to the default presenters at runtime. Back presses are offered to the reward caller
 * context, then the portrait card, then the live TK presenter. While bound, the class is a
 * priority listener on rewardPageInfo; in default mode it also relays dialog show and dismiss
 * events to it.
 */
package com.kwad.components.ad.fullscreen.presenter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.components.ad.fullscreen.FullscreenContext;
import com.kwad.components.ad.fullscreen.card.FullScreenCardPresenter;
import com.kwad.components.ad.fullscreen.card.LiveTkPresenter;
import com.kwad.components.ad.fullscreen.card.TkImagePresenter;
import com.kwad.components.ad.fullscreen.presenter.template.TemplatePresenter;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.RewardRenderResult;
import com.kwad.components.ad.reward.listener.PriorityListener;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.presenter.ExtraModulePresenter;
import com.kwad.components.ad.reward.presenter.FinalPresenter;
import com.kwad.components.ad.reward.presenter.PageInfoPresenter;
import com.kwad.components.ad.reward.presenter.PlayControlPresenter;
import com.kwad.components.ad.reward.presenter.PlayerPresenter;
import com.kwad.components.ad.reward.presenter.ProgressPresenter;
import com.kwad.components.ad.reward.presenter.RewardCallerContext;
import com.kwad.components.ad.reward.presenter.RootViewPresenter;
import com.kwad.components.ad.reward.presenter.SecondaryCardPresenter;
import com.kwad.components.ad.reward.presenter.portrait.PortraitCardPresenter;
import com.kwad.components.ad.reward.presenter.tk.LiveTkBasePresenter;
import com.kwad.components.ad.reward.presenter.tk.TkCardPresenter;
import com.kwad.components.core.dialog.state.DialogStateListener;
import com.kwad.components.core.confirm.DialogStateManager;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.components.core.webview.tachikoma.render.TkRenderDispatcher;
import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.strings.codec.impl.StringDecoder;

public final class FullscreenPresenter extends BasePresenter implements PriorityListener, DialogStateListener {
    /**
     * Guards addSelfPresenter so the PageInfoPresenter is added at most once, whether it comes
     * from the early path, the default path or a render-failure fallback.
     */
    private boolean selfAdded = false;
    private com.kwad.components.core.page.PageContext pageContext;
    private FullscreenContext fullscreenContext;
    private ViewGroup rootView;

    private FrameLayout playLayout;

    @Nullable
    private RewardCallerContext rewardPresenter;

    @Nullable
    private PortraitCardPresenter lastPresenter;

    private LiveTkBasePresenter liveTkPresenter;
    private com.kwad.components.ad.reward.presenter.tk.TkImageBasePresenter tkImagePresenter;

    private com.kwad.components.core.webview.tachikoma.listener.TkRenderListener tkRenderListener;

    public FullscreenPresenter(com.kwad.components.core.page.PageContext pageContext, ViewGroup rootView,
                               FullscreenContext fullscreenContext, RewardPageInfo pageInfo) {
        this.pageContext = pageContext;
        this.fullscreenContext = fullscreenContext;
        this.rootView = rootView;
        // rewardPageInfo is an inherited field and must be set before selectRenderMode, which
        // writes the render result into it.
        this.rewardPageInfo = pageInfo;
        selectRenderMode();
    }

    private void selectRenderMode() {
        // Without a context nothing is added at all, not even the page info presenter.
        if (fullscreenContext == null) {
            return;
        }
        addPrePresenters();
        AdInfo adInfo = fullscreenContext.getAdInfo();
        boolean liveTkSource = AdInfoHelper.isLiveTk(adInfo);
        boolean tkSource = AdMatrixHelper.isTkImage(adInfo);
        // Checks run in priority order, so an ad that is both live TK and TK image renders as live
        // TK. Only when no TK mode applies are the default presenters added right away.
        if (liveTkSource) {
            rewardPageInfo.setRenderResult(RewardRenderResult.LIVE_TK);
            TkRenderDispatcher.getInstance().addRenderListener(getTkRenderListener());
            addLiveTkPresenter();
        } else if (tkSource) {
            TkRenderDispatcher.getInstance().addRenderListener(getTkRenderListener());
            rewardPageInfo.setRenderResult(RewardRenderResult.TK_IMAGE);
            addTkImagePresenter();
        } else if (canRenderAsFullscreenTk(rewardPageInfo)) {
            rewardPageInfo.setRenderResult(RewardRenderResult.FULLSCREEN_TK);
            addFullscreenTkPresenter();
            TkRenderDispatcher.getInstance().addRenderListener(getTkRenderListener());
        } else {
            rewardPageInfo.setRenderResult(RewardRenderResult.DEFAULT);
            addDefaultPresenters();
        }
    }

    /**
     * Builds the native player page. It runs either directly from selectRenderMode or later from
     * the render-failure callback. The listener is removed first so the TK dispatcher stops
     * calling back into this presenter once the page has fallen back.
     */
    private void addDefaultPresenters() {
        TkRenderDispatcher.getInstance().removeRenderListener(tkRenderListener);
        DialogStateManager.getInstance().addListener(this);
        AdTemplate adTemplate = fullscreenContext.getAdTemplate();
        AdInfo adInfo = fullscreenContext.getAdInfo();
        // Dialog mode means dialog style in a non-portrait orientation; in that mode the
        // ActionBarPresenter is skipped.
        boolean isDialogMode =
                fullscreenContext.isDialogStyle() && !OrientationUtils.isOrientationPortrait();
        // When page info is delayed, it is added here, ahead of the player, instead of in
        // addPrePresenters.
        if (fullscreenContext.delayAddPageInfo) {
            addSelfPresenter(this);
        }
        addPresenter(new PlayerPresenter(), true);
        if (AdInfoHelper.isSecondaryCardEnabled(adInfo)) {
            addPresenter(new SecondaryCardPresenter(), true);
        }

        addPresenter(new PlayControlPresenter(), true);
        addPresenter(new com.kwad.components.ad.reward.presenter.platdetail.PlayDetailPresenter(), true);
        if (AdMatrixHelper.isTkCardEnabled(adInfo)) {
            addPresenter(new TkCardPresenter(), true);
        }

        if (!isDialogMode) {
            // 横屏广告不展示 actionBar
            addPresenter(new com.kwad.components.ad.reward.presenter.platdetail.actionbar.ActionBarPresenter(), true);
        }
        addPresenter(new com.kwad.components.ad.reward.presenter.bottom.BottomPresenter(), true);
        if (AdMatrixHelper.hasFullscreenTemplate(adTemplate)) {
            addPresenter(new TemplatePresenter(), true);
        }
        if (AdInfoHelper.hasDetailPanel(adInfo)) {
            addPresenter(new com.kwad.components.ad.reward.presenter.platdetail.DetailPanelPresenter(), true);
        }

        addPresenter(new ProgressPresenter(), true);
        if (AdInfoHelper.hasExtraModules(adInfo)) {
            addPresenter(new com.kwad.components.ad.reward.presenter.extra.ExtraTopPresenter(), true);
            addPresenter(new com.kwad.components.ad.reward.presenter.extra.ExtraMiddlePresenter(), true);
            addPresenter(new ExtraModulePresenter(), true);
            addPresenter(new com.kwad.components.ad.reward.presenter.extra.ExtraBottomPresenter(), true);
        }

        // The RewardCallerContext is kept so onBackPressed can ask it first.
        addPresenter(rewardPresenter = new RewardCallerContext(adTemplate, false, false), true);

        addPresenter(new FullscreenTipsPresenter(), true);
        addPresenter(new FullscreenClosePresenter(), true);
        addPresenter(new com.kwad.components.ad.reward.presenter.template.TemplateCardPresenter(adTemplate, false), true);
        addPresenter(new RootViewPresenter(adInfo, rootView), true);
        addPresenter(new FinalPresenter(), true);
    }

    private void addLiveTkPresenter() {
        attachPresenter(liveTkPresenter = new LiveTkPresenter());
    }

    private void addTkImagePresenter() {
        attachPresenter(tkImagePresenter = new TkImagePresenter());
    }

    private void addFullscreenTkPresenter() {
        addPresenter(new FullScreenCardPresenter(), true);
    }

    /**
     * Adds the PageInfoPresenter to the given presenter. Repeated calls are ignored once selfAdded
     * is set, for example when delayAddPageInfo is false and a TK failure later calls this again.
     */
    private void addSelfPresenter(FullscreenPresenter presenter) {
        if (selfAdded) {
            return;
        }
        presenter.addPresenter(new PageInfoPresenter(rewardPageInfo), true);
        selfAdded = true;
    }

    private void addPrePresenters() {
        AdInfo adInfo = fullscreenContext.getAdInfo();
        if (!fullscreenContext.delayAddPageInfo) {
            addSelfPresenter(this);
        }
        // The portrait card needs both the matrix flag and portrait orientation; it is stored in
        // lastPresenter for back-press handling.
        if (AdMatrixHelper.isPortraitCardEnabled(adInfo) && OrientationUtils.isOrientationPortrait()) {
            addPresenter(lastPresenter = new PortraitCardPresenter(), true);
        }
    }

    /**
     * Created lazily and reused, so the same instance registered in selectRenderMode can later be
     * removed in addDefaultPresenters and onUnbind.
     */
    private com.kwad.components.core.webview.tachikoma.listener.TkRenderListener getTkRenderListener() {
        if (tkRenderListener == null) {
            tkRenderListener = new com.kwad.components.core.webview.tachikoma.listener.TkRenderListener() {
                @Override // TkRenderListener
                public void onRenderFail(String errorMsg) {
                    // Two failure messages prepare default playback in the play layout before
                    // adding the default presenters. A third only marks the render result as
                    // DEFAULT before adding them. Any other message leaves the TK rendering in
                    // place.
                    if (NativeStringDecoder.decodeString(new byte[]{}, 222).equals(errorMsg)
                            || StringDecoder.decode(new byte[]{}, 173).equals(errorMsg)) {
                        addSelfPresenter(FullscreenPresenter.this);
                        RewardPageInfo
                                .prepareDefaultPlay(getContext(), rewardPageInfo, getPlayLayout());
                        addDefaultPresenters();
                    } else if (StringDecoder.decode(new byte[]{}, 57).equals(errorMsg)) {
                        addSelfPresenter(FullscreenPresenter.this);
                        rewardPageInfo.setRenderResult(RewardRenderResult.DEFAULT);
                        addDefaultPresenters();
                    }
                }

                @Override // TkRenderListener
                public void onRenderSuccess(String renderType, long loadSucTimestamp, long totalTimestamp, long firstFrame) {
                    // On success only this flag is set; the chosen presenters stay as they are.
                    rewardPageInfo.tkRenderSuccess = true;
                }
            };
        }
        return tkRenderListener;
    }

    private FrameLayout getPlayLayout() {
        // Looked up lazily because a render failure can call this before onCreate has assigned
        // playLayout.
        if (playLayout == null) {
            playLayout =
                    (FrameLayout) rootView.findViewById(R.id.ksad_reward_play_layout);
        }
        return playLayout;
    }

    private static boolean canRenderAsFullscreenTk(RewardPageInfo rewardInfo) {
        // Fullscreen TK is refused, and a SWITCH_CLOSE failure reported, when
        // SdkConfigManager.isLogEnabled() is false.
        if (!SdkConfigManager.isLogEnabled()) {
            com.kwad.components.ad.reward.monitor.RewardMonitor.reportTkRenderFail(rewardInfo.mAdTemplate,
                    TKRenderFailReason.SWITCH_CLOSE);
            return false;
        }

        AdInfo adInfo = AdTemplateHelper.getAdInfo(rewardInfo.mAdTemplate);
        boolean showActionBar = AdInfoHelper.hasDetailPanel(adInfo);
        // An ad with a detail panel is refused without reporting a failure.
        if (showActionBar) {
            return false;
        }

        AdMatrixInfo.BaseMatrixTemplate template = AdMatrixHelper.getMatrixTemplate(rewardInfo.mAdTemplate);
        // Only a matrix template whose renderType is 1 qualifies. A missing template or any other
        // type reports TK_FILE_LOAD_ERROR and returns false.
        if (template != null && template.renderType == 1) {
            return true;
        }

        com.kwad.components.ad.reward.monitor.RewardMonitor.reportTkRenderFail(rewardInfo.mAdTemplate,
                TKRenderFailReason.TK_FILE_LOAD_ERROR);
        return false;
    }

    @Override
    public void dismiss() {
        rewardPageInfo.setDialogShowing(false);
        rewardPageInfo.onDialogDismissed();
    }

    @Override
    public void show() {
        rewardPageInfo.onDialogShown();
        rewardPageInfo.setDialogShowing(true);
    }

    /**
     * Returns true when some child consumed the press. Because && binds tighter than ||, the
     * portrait card is asked before the live TK presenter, and the second is skipped once the
     * first handles it. Returns false when no child handles the press or none exists.
     */
    public boolean onBackPressed() {
        if (rewardPresenter != null && rewardPresenter.onBackPressed()) {
            return true;
        }
        return lastPresenter != null && lastPresenter.handleBackPress() == BackPressHandleResult.HANDLED ||
                liveTkPresenter != null && liveTkPresenter.handleBackPress() == BackPressHandleResult.HANDLED;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        playLayout = (FrameLayout) rootView.findViewById(R.id.ksad_reward_play_layout);
    }

    @Override
    public void onBind() {
        super.onBind();
        // Registered on bind and removed again in onUnbind.
        rewardPageInfo.addPriorityListener(this);
    }

    @Override
    public void onDialogHandled() {
        rewardPageInfo.setDialogHandled(true);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        rewardPageInfo.removePriorityListener(this);
        DialogStateManager.getInstance().removeListener(this);
        // Undoes the registrations made in onBind, addDefaultPresenters and the TK branches.
        TkRenderDispatcher.getInstance().removeRenderListener(tkRenderListener);
    }

    /**
     * Subtracts priorities: with this at 0 and another listener at 5, the result is -5, so this
     * one orders first in an ascending sort.
     */
    private int comparePriority(PriorityListener listener) {
        return getPriority() - listener.getPriority();
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // The argument is cast to PriorityListener before comparing.
        return comparePriority((PriorityListener) o);
    }
}
