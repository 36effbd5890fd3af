/*
 * Copies one integer interaction-type value between an info model and a JSONObject, in both
 * directions. The interface methods cast the generic model to that info type and hand it to
 * private static helpers: parseFields reads the value, and buildJson writes it into the given
 * object or into a fresh one.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class BiInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        // Passing any other JsonModel subtype fails here with a ClassCastException.
        parseFields((com.kwad.components.core.webview.jshandler.InteractTypeHandler.InteractTypeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((com.kwad.components.core.webview.jshandler.InteractTypeHandler.InteractTypeInfo) jsonModel, jsonObject);
    }

    private static void parseFields(com.kwad.components.core.webview.jshandler.InteractTypeHandler.InteractTypeInfo info, JSONObject jsonObject) {

        if (jsonObject == null)
            return;

        // optInt yields 0 when the key is absent or not numeric, so a missing value reads back as
        // 0.
        info.interactType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[0], 220));
    }

    private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.InteractTypeHandler.InteractTypeInfo info, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // Zero counts as unset and is left out of the output, which matches what optInt returns
        // for a missing key.
        if (info.interactType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 120), info.interactType);

        return jsonObject;
    }
}
