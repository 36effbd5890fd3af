/*
 * Copies an AdStyleInfo.AdBrowseInfo model to and from a JSONObject: parseJson and toJson cast the
 * generic JsonModel to that type and hand it to two static helpers. Reading fills two ints and one
 * string, and a missing key leaves 0 or an empty string. Writing puts only fields that differ from
 * those defaults, so a default field produces no key at all. Every key is whatever its decoder
 * call returns, evaluated each time the line runs.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdBrowseInfoParser implements JsonParser2 {

    private static void parseFields(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            adBrowseInfo.enableAdBrowse = jSONObject.optInt(StringDecoder.decode(new byte[0], 139));
            adBrowseInfo.adBrowseDuration = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 216));
            adBrowseInfo.rewardDescription = jSONObject.optString(StringDecoder.decode(new byte[0], 209));
            // optString turns a JSON null into the text "null", so that text is cleared to an
            // empty string; a real string "null" is cleared the same way.
            if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
                adBrowseInfo.rewardDescription = "";
            }
        }
    }

    private static JSONObject buildJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With a null target a new object is built and returned; otherwise keys are added to
            // the caller's object and that same instance is returned.
            jSONObject = new JSONObject();
        }
        if (adBrowseInfo.enableAdBrowse != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 90), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 189), adBrowseInfo.adBrowseDuration);
        }
        String str = adBrowseInfo.rewardDescription;
        // A null or empty description is skipped, so parsing this output gives "" again through
        // optString's default.
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 78), adBrowseInfo.rewardDescription);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((AdStyleInfo.AdBrowseInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.AdBrowseInfo) object, jSONObject);
    }
}
