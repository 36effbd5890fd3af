/*
 * Reads and writes the single string field result of ParseJsonHandler.JsonPayload from or into a
 * JSONObject, with the key produced by a decoder call.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.bridge.ParseJsonHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.primary.PrimaryStringDecoder;

import org.json.JSONObject;

public final class JsStringParamParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields(((ParseJsonHandler.JsonPayload) model), json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(((ParseJsonHandler.JsonPayload) model), json);
    }

    /**
     * Does nothing on null JSON. Otherwise result becomes the key's string, or an empty string
     * when the key is absent.
     */
    private static void readFields(ParseJsonHandler.JsonPayload JsonPayload, JSONObject context) {
        if (context == null) {
            return;
        }
        JsonPayload.result = context.optString(PrimaryStringDecoder.decode(new byte[]{}, 102));
        // optString returns the text "null" for a JSON null. Resetting it to empty makes it read
        // like an absent key.
        if (JSONObject.NULL.toString().equals(JsonPayload.result)) {
            JsonPayload.result = "";
        }

    }

    private static JSONObject writeFields(ParseJsonHandler.JsonPayload JsonPayload, JSONObject context) {
        if (context == null) {
            context = new JSONObject();
        }
        // An empty or null result leaves the key out, so a newly created output object stays
        // empty.
        if (JsonPayload.result != null && !JsonPayload.result.equals("")) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 246), JsonPayload.result);
        }

        return context;
    }
}
