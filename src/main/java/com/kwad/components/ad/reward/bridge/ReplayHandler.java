/*
 * Forwards results from the page's PlayableManager to the script side: the constructor registers
 * this handler as a result listener when the manager exists, each onResult passes the JsCallResult
 * to sendData, and onDestroy unregisters and drops the manager.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.core.playable.PlayableManager;
import com.kwad.components.core.webview.jshandler.WebViewCallbacks;
import com.kwad.components.core.webview.tachikoma.handlers.BaseTachikomaHandler;

import stringguard.core.codec.decoder.impl.StringDecoder;

public final class ReplayHandler extends BaseTachikomaHandler implements WebViewCallbacks.WebViewResultListener {

    @Nullable
    private PlayableManager playable;

    @Override
    public final void onResult(WebViewCallbacks.JsCallResult jsCallResult) {
        sendData(jsCallResult);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 173);
    }

    public ReplayHandler(RewardPageInfo rewardPageInfo) {
        PlayableManager playableManager = rewardPageInfo.playableManager;
        this.playable = playableManager;
        if (playableManager != null) {
            playableManager.addResultListener(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Superclass cleanup runs first, then the listener is removed so no further results are
        // sent; nulling the field makes a second onDestroy skip the removal.
        super.onDestroy();
        PlayableManager playableManager = this.playable;
        if (playableManager != null) {
            playableManager.removeResultListener(this);
            this.playable = null;
        }
    }
}
