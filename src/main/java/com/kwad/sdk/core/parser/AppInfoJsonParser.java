/*
 * Copies an AppInfo's app name and package name between the model and a JSONObject, with parseJson
 * and toJson only casting the model and handing off to private static helpers. Reading turns a
 * missing key or a JSON null into an empty string, and writing leaves out null or empty names, so
 * an empty name stays empty after a round trip.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.AppStatusHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link AppInfo} from and to JSON; the field keys are decoded at runtime.
 */
public final class AppInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AppInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AppInfo) model, json);
    }

    private static void readFields(AppInfo appInfo, JSONObject json) {
        // A null source leaves both fields as they were.
        if (json == null) {
            return;
        }
        appInfo.appName = json.optString(StringDecoder.decodeString(new byte[]{}, 162));
        // optString gives the text "null" for a JSON null, so that text, also when it arrives as a
        // real string, becomes an empty name.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
            appInfo.packageName = "";
        }
    }

    private static JSONObject writeFields(AppInfo appInfo, JSONObject json) {
        // A null target yields a new object; otherwise the caller's object is filled in place and
        // returned.
        JSONObject result = json == null ? new JSONObject() : json;
        if (!(appInfo.appName == null || appInfo.appName.equals(""))) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 166), appInfo.appName);
        }
        if (!(appInfo.packageName == null || appInfo.packageName.equals(""))) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 142), appInfo.packageName);
        }
        return result;
    }
}
