/*
 * Forwards a web message to a native close listener. handleMessage ignores the message text, posts
 * onClose to the UI thread and never answers the message callback. onDestroy clears the listener,
 * after which messages do nothing.
 */
package com.kwad.components.core.webview.jshandler.bridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.message.MessageCallback;
import com.kwad.sdk.core.webview.message.MessageHandler;
import com.kwad.sdk.utils.IoUtils;

import stringguard.codec.runtime.support.decode.StringDecoder;

public final class CloseHandler implements MessageHandler {
    private CloseListener callback;

    public CloseHandler(CloseListener closeListener) {
        this.callback = closeListener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 230);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @Override
    public final void handleMessage(String message, @NonNull MessageCallback messageCallback) {
        IoUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Checked inside the runnable because onDestroy may clear the field after the post
                // but before it runs.
                if (CloseHandler.this.callback != null) {
                    CloseHandler.this.callback.onClose();
                }
            }
        });
    }
}
