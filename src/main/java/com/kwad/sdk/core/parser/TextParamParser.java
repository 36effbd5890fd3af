/*
 * Moves the text field of CopyTextHandler.CopyTextParams between the model and a JSONObject, with
 * the key on each side produced by a decoder call.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.bridge.CopyTextHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.codec.secondary.text.decoder.SecondaryStringDecoder;

import org.json.JSONObject;

public final class TextParamParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields(((CopyTextHandler.CopyTextParams) model), json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(((CopyTextHandler.CopyTextParams) model), json);
    }

    /**
     * On null JSON returns without touching the model. A missing key sets text to an empty string.
     */
    private static void readFields(CopyTextHandler.CopyTextParams CopyTextParams, JSONObject context) {
        if (context == null) {
            return;
        }
        CopyTextParams.text = context.optString(SecondaryStringDecoder.decode(new byte[]{}, 146));
        // Turns the "null" text that optString returns for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(CopyTextParams.text)) {
            CopyTextParams.text = "";
        }

    }

    private static JSONObject writeFields(CopyTextHandler.CopyTextParams CopyTextParams, JSONObject context) {
        if (context == null) {
            context = new JSONObject();
        }
        // Empty or null text writes nothing, so toJson can return the given object unchanged.
        if (CopyTextParams.text != null && !CopyTextParams.text.equals("")) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 204), CopyTextParams.text);
        }

        return context;
    }
}
