/*
 * Reports visibility changes to web content and notifies a listener when web content sends its
 * message. setVisible maps the boolean to a numeric status in StatusParams and dispatches it.
 * handle first lets BaseHandler process the message and then calls the ResultListener with this
 * handler. onDestroy also drops the listener.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.MessageCallback;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class VisibilityHandler extends BaseHandler {
    private ResultListener listener;

    @KsJson
    public static class StatusParams extends JsonParseable {
        public int status;
    }

    public interface ResultListener {
        void onResult(VisibilityHandler visibilityHandler);
    }

    public final void setListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    public final void setVisible(boolean z) {
        StatusParams statusParams = new StatusParams();
        // The encoding is 1 for visible and 2 for hidden, so setVisible(false) dispatches status
        // 2; this method never sends 0.
        statusParams.status = z ? 1 : 2;
        dispatch(statusParams);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[0], 54);
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
        // Clearing the listener after BaseHandler's cleanup means a later handle call still
        // reaches BaseHandler but no longer notifies the owner.
        super.onDestroy();
        this.listener = null;
    }

    @Override // com.kwad.components.core.webview.tachikoma.handlers.BaseHandler, com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        super.handle(str, messageCallback);
        // Copied to a local so the null check and the call use the same reference even if the
        // field is cleared in between.
        ResultListener resultListener = this.listener;
        if (resultListener != null) {
            resultListener.onResult(this);
        }
    }
}
