/*
 * Maps the three display strings of AdMatrixInfo.DownloadTexts to and from a JSONObject, with
 * parseJson and toJson casting the model and delegating to parseFields and writeFields. Parsing
 * turns missing keys and JSON null into empty strings, and writing skips null or empty strings, so
 * the empty string stands for an absent value on both sides.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class DownloadTextsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }

    private static void parseFields(final AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            return;
        }
        downloadTexts.adActionDescription = json.optString(StringDecoder.decodeString(new byte[]{}, 72));
        // optString gives the text "null" for a JSON null value, so this check stores "" instead;
        // a real string spelled "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
            downloadTexts.adActionDescription = "";
        }
        downloadTexts.installAppLabel = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 25));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 95));
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            downloadTexts.openAppLabel = "";
        }
    }

    private static JSONObject writeFields(final AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        // Writes into the caller's object when one is given, otherwise into a new one, and returns
        // whichever was used so the call can be chained.
        if (json == null) {
            json = new JSONObject();
        }
        // Example: an adActionDescription of "" or null adds no key at all, rather than a key with
        // an empty value.
        if (downloadTexts.adActionDescription != null && !downloadTexts.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 249), downloadTexts.adActionDescription);
        }
        if (downloadTexts.installAppLabel != null && !downloadTexts.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 120), downloadTexts.installAppLabel);
        }
        if (downloadTexts.openAppLabel != null && !downloadTexts.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 7), downloadTexts.openAppLabel);
        }
        return json;
    }
}
