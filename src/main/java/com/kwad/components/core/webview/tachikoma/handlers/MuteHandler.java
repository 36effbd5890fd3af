/*
 * Reports mute state to web content in two ways. On request, handle lets BaseHandler process the
 * message and then, if a MuteProvider is set, replies with its current isMuted value.
 * dispatchState pushes a MuteInfo through BaseHandler's dispatch whenever the owner calls it.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.MuteInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;

public final class MuteHandler extends BaseHandler {
    /**
     * Optional and set after construction; until setMuteListener is called, handle sends no reply
     * of its own.
     */
    private MuteProvider muteListener;

    public interface MuteProvider {
        boolean isMuted();
    }

    public final void setMuteListener(MuteProvider muteProvider) {
        this.muteListener = muteProvider;
    }

    public final void dispatchState(MuteInfo muteInfo) {
        super.dispatch(muteInfo);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 128);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        super.handle(str, messageCallback);
        if (this.muteListener != null) {
            MuteInfo muteInfo = new MuteInfo();
            // Queried at request time, so the reply reflects the provider's state now, not any
            // value dispatched earlier.
            muteInfo.muted = this.muteListener.isMuted();
            messageCallback.onSuccess(muteInfo);
        }
    }
}
