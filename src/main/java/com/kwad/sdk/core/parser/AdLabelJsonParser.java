/*
 * Reads and writes the AdLabelImpl label fields on a JSONObject: two ints, five strings and a long
 * bid floor. The public methods cast JsonModel to AdLabelImpl and delegate to private helpers. On
 * parsing, a null object leaves the model untouched; otherwise every field is assigned. On
 * writing, only fields holding a non-default value are added, under keys supplied by the string
 * decoder classes.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdLabelJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) { parseParams((AdLabelImpl) jsonModel, jsonObject); }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) { return toJsonParams((AdLabelImpl) jsonModel, jsonObject); }

    private static void parseParams(AdLabelImpl adLabelImpl, JSONObject jSONObject) {
        // Returns before touching any field, so earlier values survive a null input.
        if (jSONObject == null) {
            return;
        }
        // A missing key sets the field to 0 rather than keeping its previous value, because optInt
        // falls back to 0.
        adLabelImpl.thirdAge = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 195));
        adLabelImpl.thirdGender = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 8));
        adLabelImpl.thirdInterest = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 180));
        // Each string field gets the same treatment: the text null, which optString can return for
        // a JSON null, is stored as "", so after parsing these fields hold text rather than the
        // word null.
        if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 216));
        if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = jSONObject.optString(StringDecoder.decode(new byte[]{}, 87));
        if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = jSONObject.optString(StringDecoder.decode(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = jSONObject.optString(StringDecoder.decode(new byte[]{}, 160));
        if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
            adLabelImpl.channel = "";
        }
        // optLong falls back to 0 for a missing or non-numeric value, which is also the value the
        // write side skips.
        adLabelImpl.cpmBidFloor = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 138));
    }

    private static JSONObject toJsonParams(AdLabelImpl adLabelImpl, JSONObject jSONObject) {
        // Writes into the caller's object when one is given, so keys already there are kept;
        // otherwise it starts from a new one.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adLabelImpl.thirdAge;
        // Ints of 0 are skipped; for example, thirdAge 0 adds no key.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 244), i);
        }
        int i2 = adLabelImpl.thirdGender;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 18), i2);
        }
        String str = adLabelImpl.thirdInterest;
        // Strings are written only when they are neither null nor empty.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 175), adLabelImpl.thirdInterest);
        }
        String str2 = adLabelImpl.prevTitle;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 32), adLabelImpl.prevTitle);
        }
        String str3 = adLabelImpl.postTitle;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 7), adLabelImpl.postTitle);
        }
        String str4 = adLabelImpl.historyTitle;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 174), adLabelImpl.historyTitle);
        }
        String str5 = adLabelImpl.channel;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 93), adLabelImpl.channel);
        }
        long j = adLabelImpl.cpmBidFloor;
        // The long is checked against 0 in the same way, so a bid floor of 0 is not written.
        if (j != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 47), j);
        }
        return jSONObject;
    }
}
