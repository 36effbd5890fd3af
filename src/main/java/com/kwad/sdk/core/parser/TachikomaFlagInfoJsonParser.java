/*
 * Transfers the boolean flag of a TachikomaFlagInfo model to and from JSON.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlagInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaFlagInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        TachikomaFlagInfo tachikomaflaginfo = (TachikomaFlagInfo) jsonmodel;
        if (jsonobject == null) {
            return;
        }
        // optBoolean gives false for a missing key, or for a value that is neither a boolean nor
        // the text true or false.
        tachikomaflaginfo.flag = jsonobject.optBoolean(StringDecoder.decode(new byte[]{}, 179));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        TachikomaFlagInfo tachikomaflaginfo = (TachikomaFlagInfo) jsonmodel;
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Only true is written. False is the default on parse, so leaving it out still round-trips
        // to the same value.
        if (tachikomaflaginfo.flag) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 73), tachikomaflaginfo.flag);
        }
        return jsonobject;
    }
}
