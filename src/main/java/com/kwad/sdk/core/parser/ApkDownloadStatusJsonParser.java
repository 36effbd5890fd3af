/*
 * Reads and writes the status and progress integers of a WebViewDownloadInfo against a JSONObject
 * through the JsonParser2 pair parseJson and toJson, which cast the model and hand it to the two
 * static helpers. Parsing fills the fields from the keys returned by the decoder calls, while
 * writing adds only non-zero values, so a zero status or progress is left out of the output.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewDownloadInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class ApkDownloadStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((WebViewDownloadInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebViewDownloadInfo) jsonModel, json);
    }

    /**
     * A null object leaves the model untouched, and a missing or non-numeric key sets the field to
     * 0 because optInt falls back to 0.
     */
    private static void parseFields(final WebViewDownloadInfo webViewDownloadInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewDownloadInfo.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 52));
        webViewDownloadInfo.progress = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 100));
    }

    private static JSONObject writeFields(final WebViewDownloadInfo webViewDownloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewDownloadInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 63), webViewDownloadInfo.status);
        }
        if (webViewDownloadInfo.progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 252), webViewDownloadInfo.progress);
        }
        return json;
    }
}
