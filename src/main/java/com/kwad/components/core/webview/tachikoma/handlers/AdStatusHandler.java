/*
 * Pushes an ad's status info to web content, both on request and whenever an observed object
 * reports a change. handle lets BaseHandler process the message first and then dispatches the
 * template's current mAdStatusInfo. As an Observer, update dispatches each non-null AdStatusInfo
 * it is notified with.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.message.MessageCallback;

import java.util.Observable;
import java.util.Observer;

public final class AdStatusHandler extends BaseHandler implements Observer {
    private AdTemplate mAdTemplate;

    public AdStatusHandler(AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        super.handle(str, messageCallback);
        // mAdStatusInfo is read at request time, so the value sent is whatever the template holds
        // now, which may be null.
        dispatch(this.mAdTemplate.mAdStatusInfo);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 173);
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        // The cast assumes notifiers pass an AdStatusInfo; any other type throws
        // ClassCastException here. Null notifications are skipped below.
        AdStatusInfo adStatusInfo = (AdStatusInfo) obj;
        if (adStatusInfo != null) {
            dispatch(adStatusInfo);
        }
    }
}
