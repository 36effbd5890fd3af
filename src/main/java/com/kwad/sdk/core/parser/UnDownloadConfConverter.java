/*
 * Converts an AdInfo.UnDownloadConf, whose only handled field is the nested UnDownloadRegionConf,
 * to and from JSON. It hands the nested object to that model's own parseJson when reading and to
 * JsonUtils.putModel when writing.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public final class UnDownloadConfConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((AdInfo.UnDownloadConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((AdInfo.UnDownloadConf) model, json);
    }

    private static void readFromJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new region config is created on every read, replacing any earlier one; when the key is
        // absent or is not an object, optJSONObject gives null and that null is passed on to its
        // parseJson.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 13)));
    }

    private static JSONObject writeToJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, NativeStringDecoder.decodeString(new byte[]{}, 39), unDownloadConf.unDownloadRegionConf);
        return json;
    }
}
