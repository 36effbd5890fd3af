/*
 * Connects the reward page dialog's script-rendered page to reward state and to the dialog's
 * controller. createRenderAdapter captures the controller; after that, reward events from the page
 * are forwarded to it, and each template request makes the play module report the page as ready.
 * Until createRenderAdapter has run, both of those paths do nothing. A state-listener registration
 * for one matching key gets the current shared state at once and then joins the state manager's
 * listeners.
 */
package com.kwad.components.ad.reward.dialog;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.state.RewardEvent;
import com.kwad.components.ad.reward.state.RewardEventListener;
import com.kwad.components.ad.reward.state.RewardStateJsHandler;
import com.kwad.components.ad.reward.state.RewardStateManager;
import com.kwad.components.core.webview.jshandler.RegisterStateListenerHandler;
import com.kwad.components.core.webview.jshandler.StateListenerRegisterCallback;
import com.kwad.components.core.webview.tachikoma.TKRenderAdapter;
import com.kwad.components.core.webview.tachikoma.dialog.TKDialogBridge;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;

import stringguard.runtime.java.decode.impl.StringDecoder;

public final class RewardPageBridge extends TKDialogBridge implements RewardPageCallback {
    private RewardPageController mController;

    /**
     * Events that arrive before a controller has been captured are dropped silently.
     */
    public final void onRewardEvent(RewardEvent rewardEvent) {
        final RewardPageController rewardPageController = this.mController;
        if (rewardPageController != null) {
            rewardPageController.handleRewardEvent(rewardEvent);
        }
    }

    @Override
    public final TKRenderAdapter createRenderAdapter() {
        // The cast relies on the dialog pairing this bridge with a RewardPageController, which
        // RewardPageDialog.createController does.
        this.mController = (RewardPageController) this.mDialogController;
        return new RewardPageRenderAdapter(this.mController.getRewardInfo(), this.mController.mWatchDuration, getContext());
    }

    @Override
    public final void onTemplateRequest(@Nullable TemplateRequest templateRequest) {
        // Base handling runs first. The ready notice is skipped when the controller or its reward
        // info is still absent.
        super.onTemplateRequest(templateRequest);
        final RewardPageController rewardPageController = this.mController;
        if (rewardPageController == null || rewardPageController.getRewardInfo() == null) {
            return;
        }
        this.mController.getRewardInfo().mPlayModule.notifyPageReady();
    }

    @Override
    public final void registerJsHandlers(JsHandlerRegistry registry, TemplateUtils templateUtils) {
        super.registerJsHandlers(registry, templateUtils);
        // Each reward event posted by the page is logged with its name and then routed through
        // onRewardEvent to the controller.
        registry.registerHandler(new RewardStateJsHandler(new RewardEventListener() {
            @Override
            public final void onRewardEvent(RewardEvent rewardEvent) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 56), NativeStringDecoder.decodeString(new byte[]{}, 29) + rewardEvent.getEventName());
                RewardPageBridge.this.onRewardEvent(rewardEvent);
            }
        }));
        registry.registerHandler(new RegisterStateListenerHandler(new StateListenerRegisterCallback() {
            @Override
            public final void onRegister(RegisterStateListenerHandler handler, String str) {
                // Only registrations whose key matches are served. The handler receives the
                // current state before it is added as a listener, so it starts with the present
                // value even if no change ever follows.
                if (TextUtils.equals(str, NativeStringDecoder.decodeString(new byte[]{}, 175))) {
                    handler.notifyState(RewardStateManager.getInstance().getState());
                    RewardStateManager.getInstance().addListener(handler);
                }
            }
        }));
    }
}
