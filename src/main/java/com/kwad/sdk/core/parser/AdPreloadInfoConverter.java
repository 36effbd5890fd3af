/*
 * Converts an ad's preload settings between an AdInfo.AdPreloadInfo model and a JSONObject. The
 * interface methods cast the generic model and hand off to static helpers, so any other model type
 * fails with ClassCastException. Parsing fills the given model in place. Building writes into the
 * caller's object, or a new one if it is null, and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class AdPreloadInfoConverter implements JsonParser2 {

    @Override
    public void parseJson(JsonModel adPreloadInfo, JSONObject json) {
        parsePreloadInfo((AdInfo.AdPreloadInfo) adPreloadInfo, json);
    }

    @Override
    public JSONObject toJson(JsonModel preloadInfo, JSONObject json) {
        return buildPreloadJson((AdInfo.AdPreloadInfo) preloadInfo, json);
    }

    private static void parsePreloadInfo(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject json) {
        // A null source returns before any assignment, so the model keeps whatever values it
        // already held.
        if (json == null) {
            return;
        }
        adPreloadInfo.preloadId = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 73));
        // When the key holds JSON null, optString gives the text "null", so that text is mapped
        // back to an empty string. A real string "null" is also emptied.
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            adPreloadInfo.preloadId = "";
        }
        adPreloadInfo.preloadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 142));
        adPreloadInfo.preloadTips = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 23), new String(NativeStringDecoder.decodeString(new byte[]{}, 142)));
        // For a missing or non-numeric key, the fallback is the decoded string parsed as an int.
        // new Integer throws NumberFormatException if that text is not numeric.
        adPreloadInfo.validityPeriod = json.optInt(StringDecoder.decodeString(new byte[]{}, 17), new Integer(StringDecoder.decodeString(new byte[]{}, 201)).intValue());
    }

    private static JSONObject buildPreloadJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty id and a zero type are left out, so an optString/optInt read of the absent key
        // gives back the same empty or zero value. Tips and validity are always written.
        if (adPreloadInfo.preloadId != null && !adPreloadInfo.preloadId.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 200), adPreloadInfo.preloadId);
        }
        if (adPreloadInfo.preloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 7), adPreloadInfo.preloadType);
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 72), adPreloadInfo.preloadTips);
        JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 234), adPreloadInfo.validityPeriod);
        return json;
    }
}
