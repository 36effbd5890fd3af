/*
 * Maps the single text field of a text model to and from a JSONObject. The JsonParser2 methods
 * cast the model and call static helpers. Parsing stores an empty string for a missing or
 * JSON-null value, and building writes the text only when it is non-empty.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TextModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser2 implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((TextModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((TextModel) jsonModel, jsonObject);
    }

    private static void parseFields(TextModel textModel, JSONObject jsonObject) {

        // Null JSON leaves the existing text unchanged.
        if (jsonObject == null)
            return;

        textModel.text = jsonObject.optString(NativeStringDecoder.decodeString(new byte[0], 119));

        // A JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(textModel.text))
            textModel.text = "";
    }

    private static JSONObject buildJson(TextModel textModel, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // An empty text, which is also what parsing produces for absent input, adds nothing to the
        // object.
        if (textModel.text != null && !textModel.text.equals(""))
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 130), textModel.text);

        return jsonObject;
    }

}
