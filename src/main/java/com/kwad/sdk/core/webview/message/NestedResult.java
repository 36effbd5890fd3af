/*
 * Wraps another JsonModel together with a fixed result of 1. toJson writes both into one JSON
 * object, with the wrapped model's JSON nested under a second key.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.Nullable;

import com.obfuscation.strings.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NestedResult implements JsonModel {

    public final int result;
    public final JsonModel nested;

    public NestedResult(final JsonModel nested) {
        // Always 1. Unlike CodeMessage, this constructor gives no way to set a different code.
        this.result = 1;
        this.nested = nested;
    }

    @Override
    public final JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();

        JsonUtils.putValue(jsonObject, StringCipher.decode(new byte[]{}, 219), result);
        JsonUtils.putModel(jsonObject, StringCipher.decode(new byte[]{}, 141), nested);

        return jsonObject;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {

    }

}
