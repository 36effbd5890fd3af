/*
 * Converts an AdLogResult, an int code plus a msg string, to and from a JSONObject. Reading
 * defaults the code to 0 and msg to the empty string, with "null" also becoming empty. Writing
 * omits a zero code and a null or empty msg.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ResultInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.adlog.AdLog2.AdLogResult adLogResult = (com.kwad.sdk.core.adlog.AdLog2.AdLogResult) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric code, which matches the value toJson treats
        // as unset.
        adLogResult.code = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 147));
        adLogResult.msg = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 64));
        if (JSONObject.NULL.toString().equals(adLogResult.msg)) {
            adLogResult.msg = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        com.kwad.sdk.core.adlog.AdLog2.AdLogResult adLogResult = (com.kwad.sdk.core.adlog.AdLog2.AdLogResult) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A code of 0 is left out. For example, a result with code 0 and msg "ok" produces an
        // object holding only the msg entry.
        if (adLogResult.code != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 252), adLogResult.code);
        }
        if (!(adLogResult.msg == null || adLogResult.msg.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 221), adLogResult.msg);
        }
        return jsonObject;
    }
}
