/*
 * Maps the web-view ClientInfo model (SDK, app, device, OS, locale and screen data) to and from a
 * JSONObject. fromJson and toJson cast the JsonModel and pass it to a private static reader and
 * writer, which take the fields in the same order. The reader turns absent keys into 0 or an empty
 * string and turns JSON null text into an empty string. The writer emits only non-zero numbers and
 * non-empty strings, so a fresh object carries only the populated fields.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public final class ClientInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        // Passing a model of any other type throws ClassCastException at this cast.
        readClientInfo((com.kwad.components.core.webview.jshandler.ClientInfoHandler.ClientInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // When json is null the writer builds a new object, so callers can pass null and use the
        // returned one.
        return writeClientInfo((com.kwad.components.core.webview.jshandler.ClientInfoHandler.ClientInfo) jsonModel, json);
    }

    private static void readClientInfo(com.kwad.components.core.webview.jshandler.ClientInfoHandler.ClientInfo clientInfo, JSONObject json) {
        // Null input leaves the model as it was; no field is reset.
        if (json == null) {
            return;
        }
        // optString returns "" for a missing key, but for an explicit JSON null it gives the text
        // "null"; the check below maps that to "", so every string field ends up empty rather than
        // holding the word null. A real string value "null" is cleared the same way.
        clientInfo.sdkVersion = json.optString(O.o0oooO(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(clientInfo.sdkVersion)) {
            clientInfo.sdkVersion = "";
        }
        // Integer fields use optInt, so a missing or non-numeric value becomes 0, which the writer
        // then treats as unset.
        clientInfo.sdkVersionCode = json.optInt(o0oooO.o0oooO(new byte[]{}, 249));
        clientInfo.sdkApiVersion = json.optString(O.o0oooO(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(clientInfo.sdkApiVersion)) {
            clientInfo.sdkApiVersion = "";
        }
        clientInfo.sdkApiVersionCode = json.optInt(o0oooO.o0oooO(new byte[]{}, 243));
        clientInfo.sdkType = json.optInt(o0oooO.o0oooO(new byte[]{}, 27));
        clientInfo.appVersion = json.optString(o0oooO.o0oooO(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(clientInfo.appVersion)) {
            clientInfo.appVersion = "";
        }
        clientInfo.appName = json.optString(O.o0oooO(new byte[]{}, 37));
        if (JSONObject.NULL.toString().equals(clientInfo.appName)) {
            clientInfo.appName = "";
        }
        clientInfo.appId = json.optString(o0oooO.o0oooO(new byte[]{}, 183));
        if (JSONObject.NULL.toString().equals(clientInfo.appId)) {
            clientInfo.appId = "";
        }
        clientInfo.networkType = json.optString(o0oooO.o0oooO(new byte[]{}, 113));
        if (JSONObject.NULL.toString().equals(clientInfo.networkType)) {
            clientInfo.networkType = "";
        }
        clientInfo.manufacturer = json.optString(o0oooO.o0oooO(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(clientInfo.manufacturer)) {
            clientInfo.manufacturer = "";
        }
        clientInfo.model = json.optString(O.o0oooO(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(clientInfo.model)) {
            clientInfo.model = "";
        }
        clientInfo.deviceBrand = json.optString(O.o0oooO(new byte[]{}, 150));
        if (JSONObject.NULL.toString().equals(clientInfo.deviceBrand)) {
            clientInfo.deviceBrand = "";
        }
        // osType and osApi need no null-text check like the strings, because optInt already gives
        // 0 for a JSON null.
        clientInfo.osType = json.optInt(O.o0oooO(new byte[]{}, 116));
        clientInfo.systemVersion = json.optString(O.o0oooO(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(clientInfo.systemVersion)) {
            clientInfo.systemVersion = "";
        }
        clientInfo.osApi = json.optInt(O.o0oooO(new byte[]{}, 187));
        clientInfo.language = json.optString(o0oooO.o0oooO(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(clientInfo.language)) {
            clientInfo.language = "";
        }
        clientInfo.locale = json.optString(o0oooO.o0oooO(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(clientInfo.locale)) {
            clientInfo.locale = "";
        }
        // Screen metrics are read as raw ints with no range check, so negative values pass through
        // unchanged.
        clientInfo.screenWidth = json.optInt(O.o0oooO(new byte[]{}, 73));
        clientInfo.screenHeight = json.optInt(O.o0oooO(new byte[]{}, 255));
        clientInfo.statusBarHeight = json.optInt(O.o0oooO(new byte[]{}, 185));
        clientInfo.titleBarHeight = json.optInt(o0oooO.o0oooO(new byte[]{}, 190));
    }

    private static JSONObject writeClientInfo(com.kwad.components.core.webview.jshandler.ClientInfoHandler.ClientInfo clientInfo, JSONObject json) {
        // When a passed-in object is reused, the keys already in it stay, and fields skipped below
        // do not remove them.
        if (json == null) {
            json = new JSONObject();
        }
        String sdkVersion = clientInfo.sdkVersion;
        // Strings are written only when non-null and non-empty; since the reader maps both missing
        // and null to "", an empty field and an absent key look the same.
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 2), clientInfo.sdkVersion);
        }
        int sdkVersionCode = clientInfo.sdkVersionCode;
        // Zero is what optInt gives for a missing key, so skipping zeros keeps the output smaller
        // without changing the number a reader using optInt sees.
        if (sdkVersionCode != 0) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 223), sdkVersionCode);
        }
        String sdkApiVersion = clientInfo.sdkApiVersion;
        if (sdkApiVersion != null && !sdkApiVersion.equals("")) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 7), clientInfo.sdkApiVersion);
        }
        int sdkApiVersionCode = clientInfo.sdkApiVersionCode;
        if (sdkApiVersionCode != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 186), sdkApiVersionCode);
        }
        int sdkType = clientInfo.sdkType;
        if (sdkType != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 250), sdkType);
        }
        String appVersion = clientInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 121), clientInfo.appVersion);
        }
        String appName = clientInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 172), clientInfo.appName);
        }
        String appId = clientInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 6), clientInfo.appId);
        }
        String networkType = clientInfo.networkType;
        if (networkType != null && !networkType.equals("")) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 146), clientInfo.networkType);
        }
        String manufacturer = clientInfo.manufacturer;
        if (manufacturer != null && !manufacturer.equals("")) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 40), clientInfo.manufacturer);
        }
        String model = clientInfo.model;
        if (model != null && !model.equals("")) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 159), clientInfo.model);
        }
        String deviceBrand = clientInfo.deviceBrand;
        if (deviceBrand != null && !deviceBrand.equals("")) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 138), clientInfo.deviceBrand);
        }
        // osType follows the same rule: 0 is never emitted, so a 0 cannot be told apart from an
        // absent key.
        int osType = clientInfo.osType;
        if (osType != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 230), osType);
        }
        String systemVersion = clientInfo.systemVersion;
        if (systemVersion != null && !systemVersion.equals("")) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 214), clientInfo.systemVersion);
        }
        int osApi = clientInfo.osApi;
        if (osApi != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 104), osApi);
        }
        String language = clientInfo.language;
        if (language != null && !language.equals("")) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 244), clientInfo.language);
        }
        String locale = clientInfo.locale;
        if (locale != null && !locale.equals("")) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 186), clientInfo.locale);
        }
        // Each screen dimension is left out when 0; for example, a screenWidth of 1080 with a
        // statusBarHeight of 0 produces the width key but no status-bar key.
        int screenWidth = clientInfo.screenWidth;
        if (screenWidth != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 220), screenWidth);
        }
        int screenHeight = clientInfo.screenHeight;
        if (screenHeight != 0) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 122), screenHeight);
        }
        int statusBarHeight = clientInfo.statusBarHeight;
        if (statusBarHeight != 0) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 19), statusBarHeight);
        }
        int titleBarHeight = clientInfo.titleBarHeight;
        if (titleBarHeight != 0) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 164), titleBarHeight);
        }
        // Returns the object that was passed in when it was non-null, or else the new one built
        // above.
        return json;
    }
}
