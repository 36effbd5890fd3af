/*
 * Immutable result code and message that serialise to a two-key JSON object. parseJson does
 * nothing, so the type is only written out and never read back.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.Nullable;

import com.obfuscation.strings.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class CodeMessage implements JsonModel {

    private final int result;
    private final String message;

    public CodeMessage(final int result, final String message) {
        this.result = result;
        this.message = message;
    }

    @Override
    public final JSONObject toJson() {
        final JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 32), result);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 125), message);
        return json;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }
}
