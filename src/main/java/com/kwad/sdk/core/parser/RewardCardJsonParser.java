/*
 * Maps a RewardCardHolder.CardInfo, an int style plus a title and eight text strings, to and from
 * a JSONObject. parseJson casts the model and reads every field, and toJson casts it and writes
 * only the fields that are set. The keys come from two string decoder calls. String reads turn
 * JSON null into an empty string, and string writes skip null or empty values, so "" stands for
 * "no text" on both sides.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.RewardCardHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class RewardCardJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        RewardCardJsonParser.readFields((RewardCardHolder.CardInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return RewardCardJsonParser.writeFields((RewardCardHolder.CardInfo) jsonmodel, jsonobject);
    }

    private static void readFields(RewardCardHolder.CardInfo response, JSONObject json) {
        // When the source is null, every field keeps its previous value.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric style.
        response.style = (json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 19)));
        // optString returns "" for an absent key, but for an explicit JSON null it returns the
        // text "null", so each string read is followed by a check for that case.
        response.title = (json.optString(NativeStringDecoder.decodeString(new byte[]{}, 89)));
        // JSONObject.NULL.toString() is "null", so this check also clears a real string value
        // "null"; for example, a title of "null" is stored as "".
        if (JSONObject.NULL.toString().equals(response.title)) {
            response.title = "";
        }
        response.text1 = (json.optString(NativeStringDecoder.decodeString(new byte[]{}, 113)));
        if (JSONObject.NULL.toString().equals(response.text1)) {
            response.text1 = "";
        }
        response.text2 = (json.optString(NativeStringDecoder.decodeString(new byte[]{}, 226)));
        if (JSONObject.NULL.toString().equals(response.text2)) {
            response.text2 = "";
        }
        response.text3 = (json.optString(NativeStringDecoder.decodeString(new byte[]{}, 33)));
        if (JSONObject.NULL.toString().equals(response.text3)) {
            response.text3 = "";
        }
        response.text4 = (json.optString(StringDecoder.decodeString(new byte[]{}, 188)));
        if (JSONObject.NULL.toString().equals(response.text4)) {
            response.text4 = "";
        }
        response.text5 = (json.optString(StringDecoder.decodeString(new byte[]{}, 79)));
        if (JSONObject.NULL.toString().equals(response.text5)) {
            response.text5 = "";
        }
        response.text6 = (json.optString(StringDecoder.decodeString(new byte[]{}, 250)));
        if (JSONObject.NULL.toString().equals(response.text6)) {
            response.text6 = "";
        }
        response.text7 = (json.optString(StringDecoder.decodeString(new byte[]{}, 44)));
        if (JSONObject.NULL.toString().equals(response.text7)) {
            response.text7 = "";
        }
        response.text8 = (json.optString(NativeStringDecoder.decodeString(new byte[]{}, 57)));
        if (JSONObject.NULL.toString().equals(response.text8)) {
            response.text8 = "";
        }
    }

    private static JSONObject writeFields(RewardCardHolder.CardInfo response, JSONObject json) {
        // A null target gets a new JSONObject; a given object is filled and then returned.
        if (json == null) {
            json = new JSONObject();
        }
        // style is written only when non-zero.
        if (response.style != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 28), response.style);
        }
        // Strings are written only when non-null and non-empty, which matches the read side, where
        // missing or null entries become "".
        if ((response.title != null) && (!response.title.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 166), response.title);
        }
        if ((response.text1 != null) && (!response.text1.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 177), response.text1);
        }
        if ((response.text2 != null) && (!response.text2.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 188), response.text2);
        }
        if ((response.text3 != null) && (!response.text3.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 66), response.text3);
        }
        if ((response.text4 != null) && (!response.text4.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 155), response.text4);
        }
        if ((response.text5 != null) && (!response.text5.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 121), response.text5);
        }
        if ((response.text6 != null) && (!response.text6.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 116), response.text6);
        }
        if ((response.text7 != null) && (!response.text7.equals(""))) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 6), response.text7);
        }
        if ((response.text8 != null) && (!response.text8.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 95), response.text8);
        }
        // The returned object has entries only for fields that passed their checks, so a default
        // CardInfo gives an object with no added entries.
        return json;
    }
}
