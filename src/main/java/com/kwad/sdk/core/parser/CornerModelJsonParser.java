/*
 * Maps the four double-valued corner fields of a corner model nested in the video-position handler
 * to and from a JSONObject. The two JsonParser2 methods cast the model and delegate to static
 * helpers. Parsing overwrites all four fields from the object. Building adds each non-zero field
 * to the given object, or to a new one when null.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class CornerModelJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        // A model of any other type causes a ClassCastException.
        parseFields((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jsonObject);
    }

    private static void parseFields(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject jsonObject) {

        // With no JSON the model keeps its current corner values.
        if (jsonObject == null)
            return;

        // optDouble returns NaN, not 0, for an absent or non-numeric key, so a missing corner
        // reads as NaN.
        cornerModel.topLeft = jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[0], 118));
        cornerModel.topRight = jsonObject.optDouble(StringDecoder.decodeString(new byte[0], 152));
        cornerModel.bottomRight = jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[0], 11));
        cornerModel.bottomLeft = jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[0], 54));
    }

    private static JSONObject buildJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // Each corner is written only when it is not exactly 0.0, so a value of 0.0 is left out of
        // the output entirely.
        if (cornerModel.topLeft != 0.0D)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 230), cornerModel.topLeft);

        if (cornerModel.topRight != 0.0D)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 234), cornerModel.topRight);

        if (cornerModel.bottomRight != 0.0D)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 113), cornerModel.bottomRight);

        if (cornerModel.bottomLeft != 0.0D)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 34), cornerModel.bottomLeft);

        return jsonObject;
    }

}
