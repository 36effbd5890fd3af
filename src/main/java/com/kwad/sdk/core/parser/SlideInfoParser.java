/*
 * Converts a slide-info model's list of integer angles to and from a JSONObject; parseJson and
 * toJson cast the model to AdMatrixInfo.SlideInfo and delegate to private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlideInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseSlideInfo((AdMatrixInfo.SlideInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildSlideInfo((AdMatrixInfo.SlideInfo) model, jsonObject);
    }

    private static void parseSlideInfo(AdMatrixInfo.SlideInfo slideInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A new list replaces any earlier one before filling, so repeated parsing does not
        // accumulate entries, and a missing or non-array key leaves an empty list instead of null.
        slideInfo.angle = new ArrayList();
        JSONArray angleArray = jsonObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 9));
        if (angleArray != null) {
            for (int i = 0; i < angleArray.length(); i++) {
                // opt returns the raw element, so every element must already be an Integer; a
                // string, a fractional number or a JSON null in the array makes this cast throw
                // ClassCastException.
                slideInfo.angle.add((Integer) angleArray.opt(i));
            }
        }
    }

    private static JSONObject buildSlideInfo(AdMatrixInfo.SlideInfo slideInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The angle list is passed with no null or empty check, unlike the scalar fields the
        // sibling parsers skip when empty.
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 13), slideInfo.angle);
        return jsonObject;
    }
}
