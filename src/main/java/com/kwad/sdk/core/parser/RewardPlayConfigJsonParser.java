/*
 * Carries the one boolean success flag of a VisibilityHandler.Response2 to and from a JSONObject.
 * parseJson reads it into the model and toJson writes it out, each under a key returned by a
 * string decoder call, and the cast in each entry point requires a Response2.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.bridge.VisibilityHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class RewardPlayConfigJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        RewardPlayConfigJsonParser.readFields((VisibilityHandler.Response2) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return RewardPlayConfigJsonParser.writeFields((VisibilityHandler.Response2) jsonmodel, jsonobject);
    }

    private static void readFields(VisibilityHandler.Response2 response, JSONObject json) {
        // A null source leaves success unchanged.
        if (json == null) {
            return;
        }
        // optBoolean returns false when the key is absent or the value is not a boolean.
        response.success = (json.optBoolean(StringDecoder.decodeString(new byte[]{}, 171)));
    }

    private static JSONObject writeFields(VisibilityHandler.Response2 response, JSONObject json) {
        if (json == null) {
            // With null passed in, a new object is created to write into.
            json = new JSONObject();
        }
        // Only true is written; false is left out, so it reads back the same as a missing key.
        if (response.success) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 210), response.success);
        }
        return json;
    }
}
