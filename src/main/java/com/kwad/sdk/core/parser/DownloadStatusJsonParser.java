/*
 * Copies five numeric fields of DownloadStatus, three ints and two longs, between the model and a
 * JSONObject through the same parseJson and toJson hand-off to private helpers. Zero stands for
 * absent in both directions: optInt and optLong give 0 for a missing or non-numeric key, and
 * writing skips any field equal to 0.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.AppStatusHandler.DownloadStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link DownloadStatus} from and to JSON; the field keys are decoded at runtime.
 */
public final class DownloadStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((DownloadStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((DownloadStatus) model, json);
    }

    private static void readFields(DownloadStatus downloadStatus, JSONObject json) {
        // With no source object nothing is read, so earlier values stay.
        if (json == null) {
            return;
        }
        // Each field is overwritten even when its key is missing, so a source without the progress
        // key resets a progress of 40 to 0.
        downloadStatus.status = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 242));
        downloadStatus.progress = json.optInt(StringDecoder.decodeString(new byte[]{}, 187));
        downloadStatus.soFarBytes = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 61));
        downloadStatus.totalBytes = json.optLong(NativeStringDecoder.decodeString(new byte[]{}, 59));
        downloadStatus.extraStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 119));
    }

    private static JSONObject writeFields(DownloadStatus downloadStatus, JSONObject json) {
        // A null target yields a new object; a non-null one is updated in place and returned,
        // keeping any keys it already had unless they are overwritten.
        JSONObject result = json == null ? new JSONObject() : json;
        // Zero fields add no entry: with status 0 and progress 40 only the progress entry is
        // added, and reading that back restores status 0 from the missing key.
        if (downloadStatus.status != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 23), downloadStatus.status);
        }
        if (downloadStatus.progress != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 148), downloadStatus.progress);
        }
        if (downloadStatus.soFarBytes != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 71), downloadStatus.soFarBytes);
        }
        if (downloadStatus.totalBytes != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 164), downloadStatus.totalBytes);
        }
        if (downloadStatus.extraStatus != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 100), downloadStatus.extraStatus);
        }
        return result;
    }
}
