/*
 * Relays orientation values to web content. handle defers entirely to BaseHandler, and
 * setOrientation wraps an int in OrientationInfo and sends it through BaseHandler's dispatch.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.OrientationInfo;
import com.kwad.sdk.core.webview.message.MessageCallback;

public final class OrientationHandler extends BaseHandler {
    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        super.handle(str, messageCallback);
    }

    public final void setOrientation(int i) {
        OrientationInfo orientationInfo = new OrientationInfo();
        // Passed through unchecked; any int reaches the dispatch exactly as given.
        orientationInfo.orientation = i;
        super.dispatch(orientationInfo);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 167);
    }
}
