/*
 * Translates UserDemographic between the model and org.json: third-party user id, name, age,
 * gender and interest. The JsonParser2 overrides cast and delegate to private static helpers.
 * parseFields leaves the model untouched on a null object but otherwise overwrites all five
 * fields, mapping missing ints to 0 and JSON null text to empty strings. buildJson adds only
 * non-default values to the supplied or a new object and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.UserDemographic;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class UserDemographicJsonParser implements JsonParser2 {
    @Override
    public final void parseFields(JsonModel model, JSONObject json) {
        parseFields((UserDemographic) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return buildJson((UserDemographic) model, json);
    }

    private static void parseFields(UserDemographic userDemographic, JSONObject json) {
        if (json == null) {
            return;
        }
       userDemographic.thirdUserId = json.optString(NativeStringDecoder.decodeString(new byte[]{},104));
       // Turns the "null" text that optString returns for a JSON null into an empty string, which
       // buildJson then leaves out.
       if  (JSONObject.NULL.toString().equals(userDemographic.thirdUserId)) {
            userDemographic.thirdUserId = "";
        }
       userDemographic.thirdUserName = json.optString(NativeStringDecoder.decodeString(new byte[]{},100));
       if  (JSONObject.NULL.toString().equals(userDemographic.thirdUserName)) {
            userDemographic.thirdUserName = "";
        }
       // Age and gender read 0 when absent or unconvertible; since buildJson skips 0, a zero value
       // cannot be told apart from an unset one.
       userDemographic.thirdAge = json.optInt(NativeStringDecoder.decodeString(new byte[]{},113));
       userDemographic.thirdGender = json.optInt(StringDecoder.decodeString(new byte[]{},26));
       userDemographic.thirdInterest = json.optString(StringDecoder.decodeString(new byte[]{},230));
       if  (JSONObject.NULL.toString().equals(userDemographic.thirdInterest)) {
            userDemographic.thirdInterest = "";
        }
    }

    /**
     * When json is null a new object is created, so the result is never null.
     */
    private static JSONObject buildJson(UserDemographic userDemographic, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
       // Null and empty ids are both skipped, e.g. thirdUserId "" produces no entry.
       if  (userDemographic.thirdUserId != null && !userDemographic.thirdUserId.equals(""))
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},38), userDemographic.thirdUserId);
        }
       if  (userDemographic.thirdUserName != null && !userDemographic.thirdUserName.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},174), userDemographic.thirdUserName);
        }
       if  (userDemographic.thirdAge != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},61), userDemographic.thirdAge);
        }
       if  (userDemographic.thirdGender != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},77), userDemographic.thirdGender);
        }
       if  (userDemographic.thirdInterest != null && !userDemographic.thirdInterest.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},182), userDemographic.thirdInterest);
        }
        return json;
    }
}
