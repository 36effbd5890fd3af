/*
 * Maps a DetailTopToolBarInfo, which mixes two long times, three strings and an int style, to and
 * from JSON. The public JsonParser2 overrides cast the model and delegate to static helpers.
 * Reading overwrites each field and uses the org.json defaults for missing keys. Writing drops
 * anything still at a default, meaning zero for the numbers and null or empty for the strings, so
 * the written JSON holds only fields that are set.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject writeFields(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, org.json.JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong keeps the full 64-bit range for this time, and a missing key gives 0.
        detailTopToolBarInfo.callButtonShowTime = json.optLong(NativeStringDecoder.decodeString(new byte[0], 81));
        detailTopToolBarInfo.callButtonDescription = json.optString(StringDecoder.decodeString(new byte[0], 209));
        // optString hands back the text null for a JSON null, which is mapped to an empty string
        // just like a missing key.
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = json.optString(NativeStringDecoder.decodeString(new byte[0], 255));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = json.optString(StringDecoder.decodeString(new byte[0], 35));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        // style is read as an int, and optInt truncates a fractional number, so 2.7 becomes 2.
        detailTopToolBarInfo.style = json.optInt(NativeStringDecoder.decodeString(new byte[0], 90));
        // Like callButtonShowTime, maxTimeOut is a long and defaults to 0 when absent.
        detailTopToolBarInfo.maxTimeOut = json.optLong(StringDecoder.decodeString(new byte[0], 144));
    }

    /**
     * Writes into the passed object, or a new one when null, and returns it; each check below
     * mirrors a default that parsing produces.
     */
    private static org.json.JSONObject writeFields(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // A long 0 is skipped here, so after a round trip a show time of 0 cannot be told apart
        // from no show time.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 7), detailTopToolBarInfo.callButtonShowTime);
        }
        String callButtonDescription = detailTopToolBarInfo.callButtonDescription;
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[0], 212), detailTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = detailTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 22), detailTopToolBarInfo.rewardIconUrl);
        }
        String rewardCallDescription = detailTopToolBarInfo.rewardCallDescription;
        if (rewardCallDescription != null && !rewardCallDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 160), detailTopToolBarInfo.rewardCallDescription);
        }
        if (detailTopToolBarInfo.style != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 91), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 182), detailTopToolBarInfo.maxTimeOut);
        }
        return json;
    }
}
