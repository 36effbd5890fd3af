/*
 * Fallback ScriptHandler that rejects every call with error code -1 and a fixed message, ignoring
 * its input. It returns an empty key and has nothing to clean up.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.NonNull;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

public final class UnsupportedMethodHandler implements ScriptHandler {

    @Override
    public final void handle(final String scriptName, @NonNull ResultCallback callback) {
        callback.onError(-1, StringDecoder.decode(new byte[]{}, 112));
    }

    @Override
    @NonNull
    public final String getKey() {
        return "";
    }

    @Override
    public final void onDestroy() {
    }
}
