/*
 * Converts a live message item, made of a user name and a content string, between its model and a
 * JSONObject. The public methods cast the JsonModel to AdLiveMessageItemInfo and delegate. Parsing
 * maps missing values and the text null to "". Writing skips null or empty strings, using keys
 * from the string decoder classes.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdLiveMessageItemJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) { parseParams((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, jsonObject); }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) { return toJsonParams((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, jsonObject); }

    private static void parseParams(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        // A null object leaves both fields unchanged, so a freshly created item keeps its initial
        // values.
        if (jSONObject == null) {
            return;
        }
        adLiveMessageItemInfo.userName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 225));
        // optString can return the text null for a JSON null, so that text is stored as "", just
        // like a missing key.
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = jSONObject.optString(StringDecoder.decode(new byte[]{}, 140));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    private static JSONObject toJsonParams(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        // Without a target object a new one is built, so callers always get a non-null result.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adLiveMessageItemInfo.userName;
        // Empty or null names are not written; for example, userName "" adds no key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 225), adLiveMessageItemInfo.userName);
        }
        String str2 = adLiveMessageItemInfo.content;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 122), adLiveMessageItemInfo.content);
        }
        return jSONObject;
    }
}
