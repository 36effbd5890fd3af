/*
 * Maps a CommercialEvent to and from a flat JSON object of ids, template details, an error code
 * and message, and several integer type fields. The public JsonParser2 methods cast the model and
 * delegate to parseInfo and buildJson, so the model must be a CommercialEvent. parseInfo reads
 * every field with opt getters, which yield 0 or empty text instead of throwing for absent keys.
 * buildJson writes a field only when it differs from that default, so a sparse input object
 * produces an equally sparse output. Neither method removes fields or keys it does not name.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.decoder.core.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseInfo((CommercialEvent) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((CommercialEvent) jsonModel, jSONObject);
    }

    /**
     * With a null object nothing is read and the event keeps its current values; otherwise every
     * listed field is overwritten, even when its key is absent.
     */
    private static void parseInfo(CommercialEvent commercialEvent, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optLong gives 0 for a missing key or for a value that cannot be read as a number, so
            // 0 here stands for both an unset and an unreadable value.
            commercialEvent.creativeId = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 70));
            commercialEvent.llsid = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 88));
            commercialEvent.posId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 189));
            commercialEvent.templateId = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 54));
            // A JSON null read through optString comes back as the literal text of
            // JSONObject.NULL; resetting it to empty keeps buildJson from writing that text out as
            // a real value. templateVersion and errorMsg get the same treatment below.
            if (JSONObject.NULL.toString().equals(commercialEvent.templateId)) {
                commercialEvent.templateId = "";
            }
            commercialEvent.templateVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 93));
            if (JSONObject.NULL.toString().equals(commercialEvent.templateVersion)) {
                commercialEvent.templateVersion = "";
            }
            commercialEvent.tkPublishType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 52));
            commercialEvent.errorCode = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 246));
            commercialEvent.errorMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 238));
            if (JSONObject.NULL.toString().equals(commercialEvent.errorMsg)) {
                commercialEvent.errorMsg = "";
            }
            commercialEvent.campaignType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 34));
            commercialEvent.ocpcActionType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 121));
            commercialEvent.industryFirstLevelId = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 208));
            commercialEvent.adOperationType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 52));
            commercialEvent.webUriSourceType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 125));
        }
    }

    /**
     * Returns the passed object with keys added, or a new object when null was passed.
     */
    private static JSONObject buildJson(CommercialEvent commercialEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is skipped when zero; for example an event with creativeId 0 and
        // llsid 42 gets an llsid entry but no creativeId entry.
        if (commercialEvent.creativeId != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 38), commercialEvent.creativeId);
        }
        if (commercialEvent.llsid != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 165), commercialEvent.llsid);
        }
        if (commercialEvent.posId != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 40), commercialEvent.posId);
        }
        // String fields must be non-null and non-empty to be written; optString never returns
        // null, so a null here can only come from an assignment made outside parseInfo.
        if (commercialEvent.templateId != null && !commercialEvent.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 248), commercialEvent.templateId);
        }
        if (commercialEvent.templateVersion != null && !commercialEvent.templateVersion.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 197), commercialEvent.templateVersion);
        }
        if (commercialEvent.tkPublishType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 232), commercialEvent.tkPublishType);
        }
        // An error code of 0 leaves no key at all, so the output looks the same as for an event
        // that never had an error code set.
        if (commercialEvent.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 104), commercialEvent.errorCode);
        }
        if (commercialEvent.errorMsg != null && !commercialEvent.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 21), commercialEvent.errorMsg);
        }
        if (commercialEvent.campaignType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 40), commercialEvent.campaignType);
        }
        if (commercialEvent.ocpcActionType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 172), commercialEvent.ocpcActionType);
        }
        if (commercialEvent.industryFirstLevelId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 241), commercialEvent.industryFirstLevelId);
        }
        if (commercialEvent.adOperationType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 48), commercialEvent.adOperationType);
        }
        if (commercialEvent.webUriSourceType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 214), commercialEvent.webUriSourceType);
        }
        return jSONObject;
    }
}
