/*
 * Converts a CommandResult between a model and a JSONObject. parse fills two strings and two ints,
 * with "null" text and missing keys mapped to empty strings or 0. toJson writes each field only
 * when it is non-empty or nonzero. It fills the caller's object or a new one when that is null,
 * and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.CommandResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class ErrorInfoConverter implements JsonParser2 {
    @Override
    public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
        parseErrorInfo((CommandResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toErrorInfoJson((CommandResult) jsonModel, jsonObject);
    }

    private static void parseErrorInfo(CommandResult commandResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString returns "" for a missing key and the text "null" for a JSON null. The check
        // below turns the second case into "" as well.
        commandResult.status = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 10));
        if (JSONObject.NULL.toString().equals(commandResult.status)) {
            commandResult.status = "";
        }
        // A missing or non-numeric value gives 0, which toJson then treats as no error code and
        // omits.
        commandResult.errorCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 76));
        commandResult.errorReason = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 109));
        if (JSONObject.NULL.toString().equals(commandResult.errorReason)) {
            commandResult.errorReason = "";
        }
        commandResult.sequence = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 222));
    }

    private static JSONObject toErrorInfoJson(CommandResult commandResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String status = commandResult.status;
        // A null or empty status produces no key, so the output can lack it entirely. Readers
        // relying on parse still see "".
        if (status != null && !status.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 97), commandResult.status);
        }
        int errorCode = commandResult.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 134), errorCode);
        }
        String errorReason = commandResult.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 48), commandResult.errorReason);
        }
        int sequence = commandResult.sequence;
        // A sequence of 0 is skipped like every other zero field, so a command numbered 0 carries
        // no sequence key in the output.
        if (sequence != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 205), sequence);
        }
        return jsonObject;
    }
}
