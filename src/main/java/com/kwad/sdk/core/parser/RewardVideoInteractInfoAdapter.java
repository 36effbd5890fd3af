/*
 * Maps a reward-video interaction model to and from org.json. The public JsonModel methods cast
 * the model and delegate to private static overloads. Reading fills three strings, six ints and a
 * nested style object, turning JSON null strings into "" and giving five of the ints fallbacks
 * parsed from decoded strings. Writing puts the fields back but leaves out empty strings and a
 * zero style.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.codec.base.StringDecoder;

import org.json.JSONObject;

public final class RewardVideoInteractInfoAdapter implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast picks the private static overload; without it this call would bind to itself
        // and recurse forever. A model of another class throws ClassCastException.
        fromJson((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    private static void fromJson(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        // A null object returns at once, so the model keeps whatever values it already had.
        if (json == null) {
            return;
        }
        rewardVideoInteractInfo.templateId = json.optString(NativeStringDecoder.decode(new byte[]{}, 246));
        // optString renders a JSON null as the text "null", so for {"k": null} the field would
        // hold "null" and this check turns it into "". A missing key already gives "".
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        // When the key is missing or not numeric, optInt returns the fallback, which new Integer
        // parses from a decoded string and which throws NumberFormatException if that text is not
        // a number.
        rewardVideoInteractInfo.showTime = json.optInt(NativeStringDecoder.decode(new byte[]{}, 0), new Integer(NativeStringDecoder.decode(new byte[]{}, 194)).intValue());
        rewardVideoInteractInfo.duration = json.optInt(StringDecoder.decode(new byte[]{}, 128), new Integer(NativeStringDecoder.decode(new byte[]{}, 126)).intValue());
        rewardVideoInteractInfo.rewardTime = json.optInt(StringDecoder.decode(new byte[]{}, 158), new Integer(StringDecoder.decode(new byte[]{}, 147)).intValue());
        rewardVideoInteractInfo.intervalShow = json.optInt(StringDecoder.decode(new byte[]{}, 72), new Integer(NativeStringDecoder.decode(new byte[]{}, 197)).intValue());
        rewardVideoInteractInfo.dayMaxLimit = json.optInt(NativeStringDecoder.decode(new byte[]{}, 179), new Integer(StringDecoder.decode(new byte[]{}, 116)).intValue());
        // style has no fallback, so a missing key yields 0.
        rewardVideoInteractInfo.style = json.optInt(NativeStringDecoder.decode(new byte[]{}, 227));
        rewardVideoInteractInfo.successfulMsg = json.optString(NativeStringDecoder.decode(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = json.optString(StringDecoder.decode(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        // A fresh StyleInfo replaces any earlier one even when the key is absent, in which case
        // optJSONObject passes null to parseJson.
        rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 123)));
    }

    private static JSONObject toJson(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        // With no target object a new one is made; otherwise fields are added to the caller's
        // object, which is returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (!(rewardVideoInteractInfo.templateId == null || rewardVideoInteractInfo.templateId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 230), rewardVideoInteractInfo.templateId);
        }
        // These five ints are written unconditionally, so a value of 0 still appears in the
        // output, unlike style below.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 194), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 85), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 223), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 45), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 123), rewardVideoInteractInfo.dayMaxLimit);
        // A zero style is left out; on reading, an absent key gives 0 again through optInt.
        if (rewardVideoInteractInfo.style != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 199), rewardVideoInteractInfo.style);
        }
        if (!(rewardVideoInteractInfo.successfulMsg == null || rewardVideoInteractInfo.successfulMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 123), rewardVideoInteractInfo.successfulMsg);
        }
        if (!(rewardVideoInteractInfo.errorMsg == null || rewardVideoInteractInfo.errorMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 218), rewardVideoInteractInfo.errorMsg);
        }
        JsonUtils.putModel(json, NativeStringDecoder.decode(new byte[]{}, 120), rewardVideoInteractInfo.styleInfo);
        return json;
    }
}
