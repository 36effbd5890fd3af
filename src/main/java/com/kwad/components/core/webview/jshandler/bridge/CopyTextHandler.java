/*
 * Copies text sent from web content to the system clipboard and reports the outcome through the
 * message callback. The handler holds its Context only weakly, so handle does nothing once that
 * Context has been collected. Otherwise it parses the JSON message into CopyTextParams and passes
 * the text to ClipboardUtils.copyText. It answers with onSuccess(null) or onError(-1, ...),
 * depending on the boolean that call returns.
 */
package com.kwad.components.core.webview.jshandler.bridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.utils.ClipboardUtils;

import java.lang.ref.WeakReference;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class CopyTextHandler implements MessageHandler {
    /**
     * A weak reference does not keep the Context reachable; get() returns null once the Context
     * has been collected.
     */
    private final WeakReference<Context> contextRef;

    public CopyTextHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void handle(String str, @NonNull MessageCallback messageCallback) {
        Context context;
        try {
            if (this.contextRef.get() != null) {
                context = this.contextRef.get();
            } else {
                context = null;
            }
            // When the Context is gone, no callback is invoked at all, neither success nor error.
            if (context != null) {
                CopyTextParams copyTextParams = new CopyTextParams();
                // A message that is not valid JSON throws here and reaches the catch below, which
                // ends the call without invoking the callback.
                copyTextParams.parseJson(new JSONObject(str));
                if (ClipboardUtils.copyText(context, StringDecoder.decodeString(new byte[0], 236), copyTextParams.text)) {
                    messageCallback.onSuccess(null);
                } else {
                    messageCallback.onError(-1, StringDecoder.decodeString(new byte[0], 32));
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[0], 95);
    }

    @Override // com.kwad.sdk.core.webview.message.MessageHandler
    public final void onDestroy() {
    }

    @KsJson
    public static class CopyTextParams extends JsonParseable {
        public String text;
    }
}
