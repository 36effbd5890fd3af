/*
 * Carries a CommercialReport between its model fields and JSON: three ints for status, report code
 * and request type, plus two info strings. The public methods cast the JsonModel and delegate.
 * parseFields fills the model from the object, and buildJson emits only non-default fields into
 * the supplied or a fresh JSONObject, which it returns.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.report.CommercialReport;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class CommercialReportJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((CommercialReport) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((CommercialReport) jsonModel, json);
    }

    private static void parseFields(CommercialReport jsonObj, JSONObject jsonObject) {
        // Returning early keeps whatever the model held; a non-null but empty object instead sets
        // every field to 0 or "".
        if (jsonObject == null) {
            return;
        }

        // optInt gives 0 for a missing key and also for a value that is not numeric, so 0 cannot
        // distinguish absent from zero.
        jsonObj.status = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 135));
        jsonObj.reportCode = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 131));
        jsonObj.primaryInfo = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 110));
        // Maps the "null" text that optString returns for a JSON null to "".
        if (JSONObject.NULL.toString().equals(jsonObj.primaryInfo)) {
            jsonObj.primaryInfo = "";
        }
        
        jsonObj.secondaryInfo = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(jsonObj.secondaryInfo)) {
            jsonObj.secondaryInfo = "";
        }
        
        jsonObj.requestType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 133));
    }

    private static JSONObject buildJson(CommercialReport jsonObj, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Fields equal to 0 or empty are not written; for example, status 0 with reportCode 5
        // yields only the report code entry.
        if (jsonObj.status != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 170), jsonObj.status);
        }
        
        if (jsonObj.reportCode != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 167), jsonObj.reportCode);
        }
        
        if (jsonObj.primaryInfo != null && !jsonObj.primaryInfo.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 61), jsonObj.primaryInfo);
        }
        
        if (jsonObj.secondaryInfo != null && !jsonObj.secondaryInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 6), jsonObj.secondaryInfo);
        }
        
        if (jsonObj.requestType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 55), jsonObj.requestType);
        }

        return jsonObject;
    }
}
