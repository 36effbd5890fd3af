/*
 * Moves a CommercialStatus, made of two int codes and three strings, to and from a JSONObject. It
 * works like the other parsers in this package: JsonParser2 calls are cast and handed to a private
 * reader and writer. Missing values read as 0 or "", and the writer leaves out any field that
 * still holds 0 or an empty or null string.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.commercial.detail.CommercialStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class CommercialStatusParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel data, JSONObject json) {
        // Throws ClassCastException if data is not a CommercialStatus.
        readStatus((CommercialStatus) data, json);
    }

    @Override
    public final JSONObject toJson(JsonModel data, JSONObject json) {
        return writeStatus((CommercialStatus) data, json);
    }

    /**
     * With a non-null json every field is reassigned, so an absent key resets that field to 0 or
     * "". A null json changes nothing.
     */
    private static void readStatus(CommercialStatus statusInfo, JSONObject json) {
        if (json != null) {
            // Both codes read as 0 when absent or not numeric.
            statusInfo.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 34));
            statusInfo.subCode = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 219));
            statusInfo.url = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 197));
            // A JSON null comes back from optString as the text "null" and is stored as "".
            if (JSONObject.NULL.toString().equals(statusInfo.url)) {
                statusInfo.url = "";
            }

            statusInfo.message = json.optString(StringDecoder.decode(new byte[]{}, 211));
            if (JSONObject.NULL.toString().equals(statusInfo.message)) {
                statusInfo.message = "";
            }

            statusInfo.extraMessage = json.optString(StringDecoder.decode(new byte[]{}, 127));
            if (JSONObject.NULL.toString().equals(statusInfo.extraMessage)) {
                statusInfo.extraMessage = "";
            }
        }

    }

    /**
     * Fills the caller's object when one is given; otherwise it builds a new one.
     */
    private static JSONObject writeStatus(CommercialStatus statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A status of 0 is indistinguishable from "unset" and is not written.
        if (statusInfo.status != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 241), statusInfo.status);
        }

        if (statusInfo.subCode != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 37), statusInfo.subCode);
        }

        // url, message and extraMessage are written only when non-null and non-empty.
        if (statusInfo.url != null && !statusInfo.url.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 121), statusInfo.url);
        }

        if (statusInfo.message != null && !statusInfo.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 213), statusInfo.message);
        }

        if (statusInfo.extraMessage != null && !statusInfo.extraMessage.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 147), statusInfo.extraMessage);
        }

        // Returns the object that was filled, the caller's own instance when one was supplied.
        return json;
    }
}
