/*
 * Pushes TemplateData to web content by forwarding it to BaseHandler's dispatch, while incoming
 * messages go to BaseHandler's handle unchanged. The typed dispatch overload limits what owners
 * pass here to TemplateData.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TemplateData;

public final class TemplateHandler extends BaseHandler {
    public final void dispatch(TemplateData templateData) {
        super.dispatch(templateData);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 79);
    }
}
