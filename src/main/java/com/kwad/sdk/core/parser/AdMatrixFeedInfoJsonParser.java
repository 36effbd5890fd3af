/*
 * Converts an AdMatrixInfo.FeedInfo to and from JSON for the JsonParser2 interface: both public
 * methods cast the model and hand off to private static helpers. The only field read or written is
 * interactionInfo.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdMatrixFeedInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Each parse with a non-null object replaces any existing AdInteractionInfo with a new
            // one. Its contents come from the nested object that optJSONObject returns, which is
            // null when the key is absent or does not hold an object.
            feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            feedInfo.interactionInfo.parseJson(jSONObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 10)));
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putObject(jSONObject, StringDecoder.decodeString(new byte[]{}, 162), feedInfo.interactionInfo);
        return jSONObject;
    }
}
