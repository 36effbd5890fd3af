/*
 * Presenter for a TK-rendered card in a full-screen ad. onCreate finds the card's container, and
 * onBind sets callerContext.tkCardActive and registers a listener with the PlayableStateManager
 * singleton. While registered, that listener shows or hides the container as the playable state
 * changes, and onUnbind removes it again. A render failure is reported, the container is removed
 * from layout and the active flag is cleared.
 */
package com.kwad.components.ad.fullscreen.card;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.PlayableStateManager;
import com.kwad.components.ad.reward.listener.PlayablePageInfo;
import com.kwad.components.ad.reward.listener.PlayableStateListener;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.presenter.tk.BaseRewardTKPresenter;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTkInfoHelper;
import com.kwad.sdk.mvp.BaseCallerContext;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class FullScreenCardPresenter extends BaseRewardTKPresenter {
    private FrameLayout tkContainer;

    /**
     * onHide uses INVISIBLE so the container keeps its layout space for the next onShow, unlike
     * the GONE used on render failure.
     */
    private PlayableStateListener visibilityListener = new PlayableStateListener() {
        @Override
        public final void onShow() {
            FullScreenCardPresenter.getContainer(FullScreenCardPresenter.this).setVisibility(View.VISIBLE);
        }

        @Override
        public final void onHide() {
            FullScreenCardPresenter.getContainer(FullScreenCardPresenter.this).setVisibility(View.INVISIBLE);
        }

        @Override
        public final void onSourceChanged(PlayableSource source, @Nullable PlayablePageInfo page) {
        }
    };

    @Override
    public final FrameLayout getTKContainer() {
        return tkContainer;
    }

    @Override
    public final String getTKReaderScene() {
        return StringDecoder.decode(new byte[]{}, 149);
    }

    @Override
    public final String getTkTemplateId() {
        return AdTkInfoHelper.getTkTemplateId(((BaseCallerContext) callerContext).mAdTemplate);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Must run before the listener or onTKRenderFail touches tkContainer, since both
        // dereference it without a null check.
        tkContainer = (FrameLayout) findViewById(R.id.ksad_js_full_card);
    }

    @Override
    public final void onBind() {
        super.onBind();

        callerContext.tkCardActive = true;

        // Every add here is paired with the remove in onUnbind; without that, the singleton would
        // keep this presenter reachable and keep toggling its view.
        PlayableStateManager.getInstance().addListener(visibilityListener);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        PlayableStateManager.getInstance().removeListener(visibilityListener);
    }

    @Override
    public final void onTKRenderFail(TKRenderFailReason reason) {
        super.onTKRenderFail(reason);

        RewardMonitor.reportTKRenderFail(mAdTemplate, reason);

        tkContainer.setVisibility(View.GONE);

        callerContext.tkCardActive = false;
    }

    /**
     * Static accessor the anonymous listener uses to reach the container field.
     */
    public static FrameLayout getContainer(FullScreenCardPresenter instance) {
        return instance.tkContainer;
    }
}
