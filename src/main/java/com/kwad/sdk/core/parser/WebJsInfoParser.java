/*
 * Reads and writes the single content string of a WebJsInfo through a JSONObject. parseJson casts
 * the model and fills it in place, skipping a null source. toJson casts, creates an object if none
 * is given, and returns it with content added only when non-empty.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.WebJsInfoHandler.WebJsInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class WebJsInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((WebJsInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((WebJsInfo) jsonmodel, jsonobject);
    }

    private static void readFields(WebJsInfo webjsinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        webjsinfo.content = jsonobject.optString(StringDecoder.decode(new byte[] {}, 173));
        // optString returns a JSON null as "null", which is replaced by "" so it matches a missing
        // key.
        if (JSONObject.NULL.toString().equals(webjsinfo.content)) {
            webjsinfo.content = "";
        }
    }

    private static JSONObject writeFields(WebJsInfo webjsinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String s = webjsinfo.content;
        // Null or empty content is omitted; readFields turns the absent key back into "".
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 187), webjsinfo.content);
        }
        return jsonobject;
    }
}
