/*
 * Maps a PhotoInfo model to and from a JSONObject. parseJson fills one text field and two nested
 * models from a given object, and toJson writes them back into a supplied or fresh object. Each
 * nested part goes to its own parseJson or to JsonUtils.putModel, so this class only routes
 * sub-objects by key.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class PhotoInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // The cast assumes the caller pairs this parser with a PhotoInfo. Any other model type
        // throws ClassCastException before the null check is reached.
        PhotoInfo photoinfo = (PhotoInfo) jsonmodel;
        if (jsonobject == null) {
            return;
        }
        photoinfo.mOriginJString = jsonobject.optString(NativeStringDecoder.decodeString(new byte[]{}, 122));
        // optString renders a JSON null as the text "null", so that case is folded back to an
        // empty string. A real value spelled null is cleared as well.
        if (JSONObject.NULL.toString().equals(photoinfo.mOriginJString)) {
            photoinfo.mOriginJString = "";
        }
        // A fresh BaseInfo is always created, even when the nested object is absent, replacing any
        // earlier one.
        photoinfo.baseInfo = new PhotoInfo.BaseInfo();
        photoinfo.baseInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode(new byte[]{}, 66)));
        photoinfo.videoInfo = new PhotoInfo.VideoInfo();
        photoinfo.videoInfo.parseJson(jsonobject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 152)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        PhotoInfo photoinfo = (PhotoInfo) jsonmodel;
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String s = photoinfo.mOriginJString;
        // A null or empty string is left out, so the output carries only a value that was actually
        // set.
        if (s != null && !s.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 238), photoinfo.mOriginJString);
        }
        JsonUtils.putModel(jsonobject, NativeStringDecoder.decodeString(new byte[]{}, 105), photoinfo.baseInfo);
        JsonUtils.putModel(jsonobject, StringDecoder.decode(new byte[]{}, 169), photoinfo.videoInfo);
        return jsonobject;
    }
}
