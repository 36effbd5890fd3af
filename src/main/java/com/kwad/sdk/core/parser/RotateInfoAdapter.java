/*
 * Converts a rotation model between its fields and org.json. Reading fills two strings, a
 * DownloadTexts object, three RotateDegreeInfo objects held as x, y and z, and an enable flag,
 * with each nested object built fresh and filled by its own parseJson. Writing emits the non-empty
 * strings, the nested models through putModel, and the flag only when true.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.codec.base.StringDecoder;

import org.json.JSONObject;

public final class RotateInfoAdapter implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast picks the typed overload; another model class throws ClassCastException.
        fromJson((AdMatrixInfo.RotateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.RotateInfo) model, json);
    }

    private static void fromJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rotateInfo.title = json.optString(NativeStringDecoder.decode(new byte[]{}, 52));
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            // optString maps a JSON null to "null", which is replaced here by "".
            rotateInfo.title = "";
        }
        rotateInfo.subTitle = json.optString(StringDecoder.decode(new byte[]{}, 85));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }
        rotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts.parseJson(json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 140)));
        // Each axis object is created even when its key is absent, in which case optJSONObject
        // hands null to parseJson.
        rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.x.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 114)));
        rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 223)));
        rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 132)));
        // optBoolean yields false for a missing key.
        rotateInfo.enable = json.optBoolean(NativeStringDecoder.decode(new byte[]{}, 113));
    }

    private static JSONObject toJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(rotateInfo.title == null || rotateInfo.title.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 12), rotateInfo.title);
        }
        if (!(rotateInfo.subTitle == null || rotateInfo.subTitle.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 37), rotateInfo.subTitle);
        }
        JsonUtils.putModel(json, NativeStringDecoder.decode(new byte[]{}, 108), rotateInfo.downloadTexts);
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 95), rotateInfo.x);
        JsonUtils.putModel(json, NativeStringDecoder.decode(new byte[]{}, 36), rotateInfo.y);
        JsonUtils.putModel(json, NativeStringDecoder.decode(new byte[]{}, 105), rotateInfo.z);
        // Only true is written; false is left out, and a later read of the absent key gives false
        // again.
        if (rotateInfo.enable) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 52), rotateInfo.enable);
        }
        return json;
    }
}
