/*
 * Converts the play-detail part of an ad style to and from JSON: one integer type plus six nested
 * models, each read from and written to its own key. parseJson builds a new instance of every
 * nested model and delegates to its parseJson with the matching sub-object. toJson hands each
 * nested model to JsonUtils.putModel. Both methods follow the same field order, so adding a field
 * means changing both.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class PlayDetailInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdStyleInfo.PlayDetailInfo playdetailinfo = (AdStyleInfo.PlayDetailInfo) jsonmodel;
        // With no JSON the model keeps whatever values it already had; nothing is reset.
        if (jsonobject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value cannot be read as a number, so an
        // absent type reads as 0.
        playdetailinfo.type = jsonobject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 178));
        // Every nested model is replaced by a new instance before parsing. Earlier contents are
        // dropped even when the matching sub-object is absent and optJSONObject returns null.
        playdetailinfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playdetailinfo.detailWebCardInfo.parseJson(jsonobject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 176)));
        playdetailinfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playdetailinfo.detailTopToolBarInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 91)));
        playdetailinfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playdetailinfo.actionBarInfo.parseJson(jsonobject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 90)));
        playdetailinfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playdetailinfo.patchAdInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 14)));
        playdetailinfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playdetailinfo.detailCommonInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 78)));
        playdetailinfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playdetailinfo.drawAdInfo.parseJson(jsonobject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 135)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        AdStyleInfo.PlayDetailInfo playdetailinfo = (AdStyleInfo.PlayDetailInfo) jsonmodel;
        // Passing an existing object lets callers merge these keys into it; otherwise a new object
        // is returned.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // A type of 0 matches what parseJson yields for a missing key, so it is omitted. A type of
        // 3 is written, and parsing that output gives 3 back.
        if (playdetailinfo.type != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 10), playdetailinfo.type);
        }
        JsonUtils.putModel(jsonobject, StringDecoder.decode(new byte[]{}, 28), playdetailinfo.detailWebCardInfo);
        JsonUtils.putModel(jsonobject, NativeStringDecoder.decodeString(new byte[]{}, 119), playdetailinfo.detailTopToolBarInfo);
        JsonUtils.putModel(jsonobject, NativeStringDecoder.decodeString(new byte[]{}, 249), playdetailinfo.actionBarInfo);
        JsonUtils.putModel(jsonobject, StringDecoder.decode(new byte[]{}, 192), playdetailinfo.patchAdInfo);
        JsonUtils.putModel(jsonobject, NativeStringDecoder.decodeString(new byte[]{}, 104), playdetailinfo.detailCommonInfo);
        JsonUtils.putModel(jsonobject, StringDecoder.decode(new byte[]{}, 37), playdetailinfo.drawAdInfo);
        return jsonobject;
    }
}
