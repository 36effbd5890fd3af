/*
 * Converts AppInfo models to and from org.json objects for the JsonParser2 contract. The public
 * overrides take the generic JsonModel, cast it to AppInfo and pass it to private static helpers
 * that do the field work. parseFields reads each field with optInt, optString or optBoolean, so
 * absent keys give zero, empty text or false, and it turns the text form of a JSON null into an
 * empty string. buildJson writes only fields that differ from those defaults, creating a fresh
 * JSONObject when none is supplied, and returns the object it filled.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AppInfoJsonParser2 implements JsonParser2 {
    /**
     * The cast throws ClassCastException if a model of any other type is passed, so this parser
     * must only be paired with AppInfo.
     */
    @Override
    public final void parseFields(JsonModel model, JSONObject json) {
        parseFields((AppInfo) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        // Same cast rule as parseFields; the returned object comes from the typed helper below.
        return buildJson((AppInfo) model, json);
    }

    /**
     * A null json leaves every field of appInfo unchanged; otherwise every field is overwritten,
     * so a key missing from json resets that field to its default rather than keeping an earlier
     * value.
     */
    private static void parseFields(AppInfo appInfo, JSONObject json) {
        if (json == null) {
            return;
        }
       appInfo.type = json.optInt(StringDecoder.decodeString(new byte[]{},58));
       appInfo.appName = json.optString(NativeStringDecoder.decodeString(new byte[]{},170));
       // optString returns the text "null" when the stored value is JSON null, so {key: null}
       // would otherwise end up as "null"; this maps it to "". A real string "null" is turned into
       // "" as well.
       if  (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
       appInfo.pkgName = json.optString(StringDecoder.decodeString(new byte[]{},219));
       if  (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
       appInfo.version = json.optString(StringDecoder.decodeString(new byte[]{},105));
       if  (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
       // A missing or unconvertible value gives 0, the same value buildJson treats as unset.
       appInfo.versionCode = json.optInt(StringDecoder.decodeString(new byte[]{},128));
       appInfo.mode = json.optInt(StringDecoder.decodeString(new byte[]{},222));
       appInfo.md5 = json.optString(NativeStringDecoder.decodeString(new byte[]{},50));
       if  (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
       appInfo.url = json.optString(StringDecoder.decodeString(new byte[]{},52));
       if  (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
       appInfo.summary = json.optString(NativeStringDecoder.decodeString(new byte[]{},250));
       if  (JSONObject.NULL.toString().equals(appInfo.summary)) {
            appInfo.summary = "";
        }
       appInfo.icon = json.optString(StringDecoder.decodeString(new byte[]{},49));
       if  (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
       appInfo.source = json.optString(NativeStringDecoder.decodeString(new byte[]{},101));
       if  (JSONObject.NULL.toString().equals(appInfo.source)) {
            appInfo.source = "";
        }
       appInfo.appId = json.optString(NativeStringDecoder.decodeString(new byte[]{},244));
       if  (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
       appInfo.channel = json.optString(NativeStringDecoder.decodeString(new byte[]{},217));
       if  (JSONObject.NULL.toString().equals(appInfo.channel)) {
            appInfo.channel = "";
        }
       // optBoolean yields false when the key is missing, so an absent flag and a false flag read
       // the same.
       appInfo.silent = json.optBoolean(StringDecoder.decodeString(new byte[]{},57));
       appInfo.visible = json.optBoolean(StringDecoder.decodeString(new byte[]{},79));
       appInfo.autoLaunch = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{},248));
    }

    /**
     * When json is null a new object is created, so the result is never null; otherwise the
     * caller's object receives the entries and is returned.
     */
    private static JSONObject buildJson(AppInfo appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
       // Fields equal to their parse defaults are skipped, so for example type 0 or versionCode 0
       // produce no entry at all.
       if  (appInfo.type != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},14), appInfo.type);
        }
       // Both null and empty strings are left out; a string such as "null" is still written.
       if  (appInfo.appName != null && !appInfo.appName.equals(""))
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},44), appInfo.appName);
        }
       if  (appInfo.pkgName != null && !appInfo.pkgName.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},78), appInfo.pkgName);
        }
       if  (appInfo.version != null && !appInfo.version.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},48), appInfo.version);
        }
       if  (appInfo.versionCode != 0)
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},69), appInfo.versionCode);
        }
       if  (appInfo.mode != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},158), appInfo.mode);
        }
       if  (appInfo.md5 != null && !appInfo.md5.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},182), appInfo.md5);
        }
       if  (appInfo.url != null && !appInfo.url.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},121), appInfo.url);
        }
       if  (appInfo.summary != null && !appInfo.summary.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},177), appInfo.summary);
        }
       if  (appInfo.icon != null && !appInfo.icon.equals(""))
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},110), appInfo.icon);
        }
       if  (appInfo.source != null && !appInfo.source.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},173), appInfo.source);
        }
       if  (appInfo.appId != null && !appInfo.appId.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},65), appInfo.appId);
        }
       if  (appInfo.channel != null && !appInfo.channel.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},192), appInfo.channel);
        }
       // Only true flags are written, so the value put here is always true and false never appears
       // in the output.
       if  (appInfo.silent)
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},41), appInfo.silent);
        }
       if  (appInfo.visible)
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},59), appInfo.visible);
        }
       if  (appInfo.autoLaunch)
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},158), appInfo.autoLaunch);
        }
        return json;
    }
}
