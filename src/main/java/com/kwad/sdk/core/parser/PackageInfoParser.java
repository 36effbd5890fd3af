/*
 * Reads and writes the single packageName string of an AppPackageInfo2 as its JsonParser2; the
 * overrides cast the JsonModel and delegate to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.PackageInfoHandler.AppPackageInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.protect.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class PackageInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        parseJson((AppPackageInfo2) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return toJson((AppPackageInfo2) model, json);
    }

    private static void parseJson(final AppPackageInfo2 packageInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        packageInfo.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 56));
        // optString returns a JSON null as the text null, which is stored as an empty string; a
        // missing key is already empty.
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = "";
        }
    }

    private static JSONObject toJson(final AppPackageInfo2 packageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The name is written only when it is non-null and non-empty, so an empty name is left out
        // of the returned object.
        if (packageInfo.packageName != null && !"".equals(packageInfo.packageName)) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 239), packageInfo.packageName);
        }
        return json;
    }
}
