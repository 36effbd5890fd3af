/*
 * Models one call arriving from script as three strings: a callback id, a data payload and a
 * script name. parseJson fills them with optString, and toJson writes them into a new JSON object.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.Nullable;

import com.obfuscation.strings.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class ScriptCallData implements JsonModel {

    public String callbackId;
    public String data;
    public String scriptName;

    @Override
    public final void parseJson(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null object leaves all three fields as they were, which is null on a new instance.
            return;
        }

        // optString gives an empty string rather than null for an absent key, so after a parse all
        // three fields are non-null.
        callbackId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 119));
        data = jsonObject.optString(StringCipher.decode(new byte[]{}, 212));
        scriptName = jsonObject.optString(StringDecoder.decode(new byte[]{}, 74));
    }

    @Override
    public final JSONObject toJson() {
        final JSONObject jSONObject = new JSONObject();

        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 9), callbackId);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 203), data);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 201), scriptName);
        return jSONObject;
    }
}
