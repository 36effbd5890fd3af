/*
 * Handles a splash action bar model that holds a title string and a nested download-texts model.
 * The title is copied directly, while the nested model is filled through its own parseJson and
 * written through JsonUtils.putJsonModel, so that model decides its own key layout. The interface
 * methods cast to AdMatrixInfo.SplashActionBarInfo and delegate to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SplashActionBarInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseSplashActionBarInfo((AdMatrixInfo.SplashActionBarInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildSplashActionBarInfo((AdMatrixInfo.SplashActionBarInfo) model, jsonObject);
    }

    private static void parseSplashActionBarInfo(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        splashActionBarInfo.title = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 120));
        // optString yields the text "null" for JSON null values; store an empty string instead
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            splashActionBarInfo.title = "";
        }
        // A new nested object is created on every parse, even when the key is absent;
        // optJSONObject then yields null, and that null is what the nested parseJson receives.
        splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashActionBarInfo.downloadTexts.parseJson(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 221)));
    }

    private static JSONObject buildSplashActionBarInfo(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An empty or null title is skipped, matching the empty string that parsing stores for a
        // missing title.
        String title = splashActionBarInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 150), splashActionBarInfo.title);
        }
        // No null check guards the nested model here, unlike the title, so it is passed on
        // whatever it holds.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decodeString(new byte[]{}, 180), splashActionBarInfo.downloadTexts);
        return jsonObject;
    }
}
