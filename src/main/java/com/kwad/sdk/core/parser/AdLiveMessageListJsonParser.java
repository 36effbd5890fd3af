/*
 * Converts a list of live message items to and from JSON. Parsing walks a JSON array and builds
 * one AdLiveMessageItemInfo per entry, letting each item parse its own object. Serializing hands
 * the whole list to JsonUtils.putValue under a single key.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLiveMessageListJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) { parseParams((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, jsonObject); }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) { return toJsonParams((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, jsonObject); }

    private static void parseParams(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject jSONObject) {
        // A null object returns before the list is touched, so the old list stays.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is read, so items from an earlier parse are
        // dropped, and a missing array leaves an empty list rather than null.
        adLiveMessageInfoList.adLiveMessageInfos = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 232));
        if (optJSONArray != null) {
            // One item is added per array entry, so the list length matches the array length. An
            // entry that is not an object gives null from optJSONObject, yet still yields an item
            // parsed from null.
            for (int i = 0; i < optJSONArray.length(); i++) {
                WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                adLiveMessageItemInfo.parseJson(optJSONArray.optJSONObject(i));
                adLiveMessageInfoList.adLiveMessageInfos.add(adLiveMessageItemInfo);
            }
        }
    }

    private static JSONObject toJsonParams(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is written with no null or empty check, unlike the scalar fields handled by the
        // other parsers.
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 2), adLiveMessageInfoList.adLiveMessageInfos);
        return jSONObject;
    }
}
