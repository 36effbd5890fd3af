/*
 * Reads and writes a WebCardVideoPositionHandler.VideoPosition, which holds four double fields and
 * five int fields describing where a video sits. parseJson casts the model and hands it to
 * readFields, and toJson hands it to writeFields; neither keeps state between calls. writeFields
 * adds entries to the JSONObject it is given, creating one only when that is null, and returns it.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class VideoPositionParser implements JsonParser2 {
    private static void readFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        // A null source leaves the existing position values untouched.
        if (jSONObject == null) {
            return;
        }
        // optDouble returns NaN, not 0, when the key is missing or its value is not numeric, so a
        // position parsed from JSON lacking this key holds NaN here.
        videoPosition.leftMarginRation = jSONObject.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 6));
        videoPosition.topMarginRation = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 68));
        videoPosition.widthRation = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 255));
        videoPosition.heightWidthRation = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 232));
        // optInt falls back to 0 for missing or unconvertible values and truncates a fractional
        // number, so 12.7 becomes 12.
        videoPosition.leftMargin = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 13));
        videoPosition.topMargin = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 9));
        videoPosition.width = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 241));
        videoPosition.height = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 214));
        videoPosition.borderRadius = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 22));
    }

    private static JSONObject writeFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero doubles are skipped but NaN is not: NaN != 0.0 is true, so a field left as NaN by
        // parsing is passed on to putValue.
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 132), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 76), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 62), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 168), videoPosition.heightWidthRation);
        }
        // Integer fields are skipped when 0, so a position with leftMargin 0 gets no entry for it
        // and reads back as 0 through the optInt default.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 58), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 224), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 150), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 158), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 181), videoPosition.borderRadius);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A JsonModel of any other type makes this cast throw ClassCastException.
        readFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // When a non-null object is passed in, entries for fields that are now zero keep whatever
        // value they already had, because zero fields are neither written nor removed.
        return writeFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, jSONObject);
    }
}
