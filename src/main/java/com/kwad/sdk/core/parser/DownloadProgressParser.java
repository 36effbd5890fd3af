/*
 * Converts a DownloadProgressInfo (progress, status, byte counts, speed) to and from an org.json
 * object. The JsonParser2 methods cast the model and hand it to static helpers with no shared
 * state. Reading uses optDouble for the two fractional fields and optInt or optLong for the rest.
 * Writing skips any field equal to zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.support.StringDecoder;

public final class DownloadProgressParser implements com.kwad.sdk.core.JsonParser2 {
    /**
     * Throws ClassCastException at the cast if the model is not a DownloadProgressInfo.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        fillFromJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.DownloadProgressInfo) model, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject json) {
        return buildJson((com.kwad.components.core.webview.jshandler.AppDownloadHandler.DownloadProgressInfo) model, json);
    }

    /**
     * A null json leaves the model unchanged. Otherwise all five fields are replaced.
     */
    private static void fillFromJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.DownloadProgressInfo downloadProgressInfo, org.json.JSONObject json) {
        if (json != null) {
            // Unlike optInt and optLong, optDouble returns NaN rather than 0 when the key is
            // missing or not numeric, so progress and speed can come out as NaN.
            downloadProgressInfo.progress = json.optDouble(StringDecoder.decodeString(new byte[]{}, 246));
            downloadProgressInfo.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 241));
            downloadProgressInfo.totalBytes = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 70));
            downloadProgressInfo.soFarBytes = json.optLong(StringDecoder.decodeString(new byte[]{}, 223));
            downloadProgressInfo.speed = json.optDouble(StringDecoder.decodeString(new byte[]{}, 159));
        }
    }

    /**
     * Mutates and returns the given json, or a new object if json is null.
     */
    private static org.json.JSONObject buildJson(com.kwad.components.core.webview.jshandler.AppDownloadHandler.DownloadProgressInfo downloadProgressInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // Only exactly 0.0 is skipped. Any other value, including NaN, passes the != test because
        // NaN compares unequal to everything.
        if (downloadProgressInfo.progress != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 54), downloadProgressInfo.progress);
        }
        if (downloadProgressInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 252), downloadProgressInfo.status);
        }
        // totalBytes and soFarBytes are written only when non-zero. For example, 0 of 1048576
        // bytes writes totalBytes alone, and parsing gives soFarBytes 0 again.
        if (downloadProgressInfo.totalBytes != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 245), downloadProgressInfo.totalBytes);
        }
        if (downloadProgressInfo.soFarBytes != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 172), downloadProgressInfo.soFarBytes);
        }
        if (downloadProgressInfo.speed != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 251), downloadProgressInfo.speed);
        }
        return json;
    }
}
