/*
 * Reads and writes a rotation-degree model, made of a degree int and a direction int, through
 * org.json, with 0 as the default on read and as the omitted value on write.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.codec.base.StringDecoder;

import org.json.JSONObject;

public final class RotateDegreeInfoAdapter implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast sends the call to the typed overload; other model classes throw
        // ClassCastException.
        fromJson((AdMatrixInfo.RotateDegreeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.RotateDegreeInfo) model, json);
    }

    private static void fromJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key.
        rotateDegreeInfo.rotateDegree = json.optInt(NativeStringDecoder.decode(new byte[]{}, 164));
        rotateDegreeInfo.direction = json.optInt(StringDecoder.decode(new byte[]{}, 103));
    }

    private static JSONObject toJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // 0 is not written, so a zero degree and a missing key read back the same.
        if (rotateDegreeInfo.rotateDegree != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 181), rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 39), rotateDegreeInfo.direction);
        }
        return json;
    }
}
