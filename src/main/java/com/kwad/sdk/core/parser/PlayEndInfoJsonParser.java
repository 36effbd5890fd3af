/*
 * Reads and writes the play-end part of an ad style: two integers and two nested models. parseJson
 * pulls the integers with optInt and rebuilds both nested models from their sub-objects. toJson
 * writes only non-zero integers and passes the nested models to JsonUtils.putModel.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class PlayEndInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdStyleInfo.PlayEndInfo playendinfo = (AdStyleInfo.PlayEndInfo) jsonmodel;
        if (jsonobject == null) {
            return;
        }
        // Both integers default to 0 when their keys are missing or their values are not numeric.
        playendinfo.type = jsonobject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 113));
        playendinfo.showLandingPage3 = jsonobject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 204));
        // New nested instances replace the old ones on every parse, even when no sub-object is
        // present.
        playendinfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playendinfo.adWebCardInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 117)));
        playendinfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playendinfo.endTopToolBarInfo.parseJson(jsonobject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 55)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdStyleInfo.PlayEndInfo playendinfo = (AdStyleInfo.PlayEndInfo) jsonmodel;
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (playendinfo.type != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 207), playendinfo.type);
        }
        // Zero is treated as unset, mirroring the optInt default, so round-tripping a value of 0
        // leaves the key out.
        if (playendinfo.showLandingPage3 != 0) {
            JsonUtils.putValue(jsonobject, NativeStringDecoder.decodeString(new byte[]{}, 201), playendinfo.showLandingPage3);
        }
        JsonUtils.putModel(jsonobject, StringDecoder.decode(new byte[]{}, 60), playendinfo.adWebCardInfo);
        JsonUtils.putModel(jsonobject, StringDecoder.decode(new byte[]{}, 58), playendinfo.endTopToolBarInfo);
        return jsonobject;
    }
}
