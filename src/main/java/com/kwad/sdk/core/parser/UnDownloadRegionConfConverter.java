/*
 * Converts the three int type codes of an AdInfo.UnDownloadRegionConf (materialJumpType,
 * actionBarType and describeBarType) to and from JSON. parseJson and toJson cast the model and
 * delegate to static helpers; the reader leaves the model untouched when given null, and the
 * writer creates a new JSONObject when given null.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.guard.runtime.crypt.decoder.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadRegionConfConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((AdInfo.UnDownloadRegionConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((AdInfo.UnDownloadRegionConf) model, json);
    }

    private static void readFromJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each code comes from optInt, so an absent or non-numeric value becomes 0, the same value
        // the writer omits.
        unDownloadRegionConf.materialJumpType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 131));
        unDownloadRegionConf.actionBarType = json.optInt(StringDecoder.decode(new byte[]{}, 190));
        unDownloadRegionConf.describeBarType = json.optInt(StringDecoder.decode(new byte[]{}, 188));
    }

    private static JSONObject writeToJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-zero codes are written; with materialJumpType 2 and the other two at 0, the
        // output has one key.
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 135), unDownloadRegionConf.materialJumpType);
        }
        if (unDownloadRegionConf.actionBarType != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 120), unDownloadRegionConf.actionBarType);
        }
        if (unDownloadRegionConf.describeBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 221), unDownloadRegionConf.describeBarType);
        }
        return json;
    }
}
