/*
 * Moves a live shop item's status, title, url and price between the AdLiveItemShopInfo model and a
 * JSONObject. parseJson and toJson cast the JsonModel and delegate to private helpers. Price is
 * kept as a string, so it passes through as text. The write side includes only a non-zero status
 * and non-empty strings.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdLiveShopInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) { parseParams((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jsonObject); }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) { return toJsonParams((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, jsonObject); }

    private static void parseParams(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        // Returns with all fields untouched when there is no object.
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric status reads as 0, the same value the write side omits.
        adLiveItemShopInfo.status = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 53));
        adLiveItemShopInfo.title = jSONObject.optString(StringDecoder.decode(new byte[]{}, 9));
        // The text null, which optString can give for a JSON null, is turned into "" for title,
        // url and price alike.
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 39));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        adLiveItemShopInfo.price = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 150));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    private static JSONObject toJsonParams(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object, so the method never returns null.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adLiveItemShopInfo.status;
        // A status of 0 writes no key; for example, status 0 with title Shoes outputs only the
        // title key.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 176), i);
        }
        String str = adLiveItemShopInfo.title;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 185), adLiveItemShopInfo.title);
        }
        String str2 = adLiveItemShopInfo.url;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 91), adLiveItemShopInfo.url);
        }
        String str3 = adLiveItemShopInfo.price;
        // Price is omitted when null or empty, just as title and url are.
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 142), adLiveItemShopInfo.price);
        }
        return jSONObject;
    }
}
