/*
 * Maps the four long fields of FeedErrorInfo between the model and a JSONObject for the
 * JsonParser2 interface. parseFields reads each field with optLong, and buildJson writes each
 * field that is nonzero. Neither helper keeps any state.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.support.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedErrorInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((FeedErrorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((FeedErrorInfo) jsonModel, jSONObject);
    }

    private static void parseFields(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        // A null object leaves every field as it was. Otherwise optLong gives 0 for a missing or
        // non-numeric key, so a field absent from the input is reset to 0.
        if (jSONObject != null) {
            feedErrorInfo.materialType = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 110));
            feedErrorInfo.width = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 251));
            feedErrorInfo.feedType = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 131));
            feedErrorInfo.errorType = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 114));
        }
    }

    private static JSONObject buildJson(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        // With a null target, a new object is made and returned. Otherwise entries are added to
        // the caller's object, which is also the return value.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero doubles as unset: materialType 0 writes nothing, while 3 is written under its key.
        if (feedErrorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 7), feedErrorInfo.materialType);
        }
        if (feedErrorInfo.width != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 188), feedErrorInfo.width);
        }
        if (feedErrorInfo.feedType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 13), feedErrorInfo.feedType);
        }
        if (feedErrorInfo.errorType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 178), feedErrorInfo.errorType);
        }
        return jSONObject;
    }
}
