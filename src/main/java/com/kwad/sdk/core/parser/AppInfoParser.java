/*
 * Moves an AppInfo (name, package, version, size, checksum, URL, icon, description) between its
 * fields and an org.json object. parseJson and toJson cast the JsonModel and delegate to two
 * static helpers that keep no state. Reading relies on the opt getters' defaults and maps JSON
 * null to "". Writing omits every zero number and every null or empty string, so defaults are
 * absent from the output and restore themselves when it is parsed.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.support.StringDecoder;

public final class AppInfoParser implements com.kwad.sdk.core.JsonParser2 {
    /**
     * A model that is not an AppInfo makes the cast below throw ClassCastException.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        fillFromJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo) model, json);
    }

    /**
     * Returns the caller's json with the fields added, or a new object when null is passed.
     */
    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        return buildJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo) model, json);
    }

    /**
     * Sets all nine fields when json is non-null, so a missing key clears its field to "" or 0. A
     * null json changes nothing.
     */
    private static void fillFromJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo appInfo, org.json.JSONObject json) {
        if (json != null) {
            appInfo.appName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 187));
            // optString returns "null" for an explicit JSON null, and this check replaces that
            // text with "".
            if (org.json.JSONObject.NULL.toString().equals(appInfo.appName)) {
                appInfo.appName = "";
            }
            appInfo.pkgName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 120));
            if (org.json.JSONObject.NULL.toString().equals(appInfo.pkgName)) {
                appInfo.pkgName = "";
            }
            appInfo.version = json.optString(StringDecoder.decodeString(new byte[]{}, 76));
            if (org.json.JSONObject.NULL.toString().equals(appInfo.version)) {
                appInfo.version = "";
            }
            // versionCode uses optInt and packageSize uses optLong, so an absent or non-numeric
            // value yields 0 instead of an exception.
            appInfo.versionCode = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 164));
            appInfo.packageSize = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 61));
            appInfo.md5 = json.optString(StringDecoder.decodeString(new byte[]{}, 122));
            if (org.json.JSONObject.NULL.toString().equals(appInfo.md5)) {
                appInfo.md5 = "";
            }
            appInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 224));
            if (org.json.JSONObject.NULL.toString().equals(appInfo.url)) {
                appInfo.url = "";
            }
            appInfo.icon = json.optString(StringDecoder.decodeString(new byte[]{}, 16));
            if (org.json.JSONObject.NULL.toString().equals(appInfo.icon)) {
                appInfo.icon = "";
            }
            appInfo.description = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 10));
            if (org.json.JSONObject.NULL.toString().equals(appInfo.description)) {
                appInfo.description = "";
            }
        }
    }

    /**
     * Mutates and returns the passed-in json. Each field is written only if it passes its own
     * check, and the checks are independent, so the output can hold any subset of the fields.
     */
    private static org.json.JSONObject buildJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppInfo appInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 169), appInfo.appName);
        }
        if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 3), appInfo.pkgName);
        }
        if (appInfo.version != null && !appInfo.version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 116), appInfo.version);
        }
        // Zero is the "unset" value. For example, versionCode 0 writes no key, and parsing the
        // result gives optInt's 0 back.
        if (appInfo.versionCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 107), appInfo.versionCode);
        }
        if (appInfo.packageSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 225), appInfo.packageSize);
        }
        // null and "" are treated alike, so neither puts an md5 entry and both read back as "".
        if (appInfo.md5 != null && !appInfo.md5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 107), appInfo.md5);
        }
        if (appInfo.url != null && !appInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 249), appInfo.url);
        }
        if (appInfo.icon != null && !appInfo.icon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 210), appInfo.icon);
        }
        if (appInfo.description != null && !appInfo.description.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 208), appInfo.description);
        }
        return json;
    }
}
