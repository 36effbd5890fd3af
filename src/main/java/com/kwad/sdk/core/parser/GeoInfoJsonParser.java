/*
 * Serializes a geographic info model to and from a JSONObject: latitude and longitude as doubles,
 * range and rate as ints. The public JsonParser2 methods cast the generic model to that type and
 * forward to static helpers. Reading overwrites all four fields. Writing adds only the non-zero
 * fields to the given or newly created object.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import shield.runtime.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public final class GeoInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((KGeoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((KGeoInfo) jsonModel, jsonObject);
    }

    private static void parseFields(KGeoInfo geoInfo, JSONObject jsonObject) {

        // Null input leaves the model's previous values in place.
        if (jsonObject == null)
            return;

        // optDouble gives NaN for a missing coordinate, whereas optInt below gives 0 for a missing
        // range or rate.
        geoInfo.latitude = jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[0], 120));
        geoInfo.longitude = jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[0], 26));
        geoInfo.range = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 22));
        geoInfo.rate = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 208));
    }

    private static JSONObject buildJson(KGeoInfo geoInfo, JSONObject jsonObject) {

        if (jsonObject == null)
            jsonObject = new JSONObject();

        // A coordinate of exactly 0.0 counts as unset and is omitted, including a point whose
        // latitude really is 0.
        if (geoInfo.latitude != 0.0D)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 129), geoInfo.latitude);

        if (geoInfo.longitude != 0.0D)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 150), geoInfo.longitude);

        if (geoInfo.range != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 176), geoInfo.range);

        if (geoInfo.rate != 0)
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[0], 53), geoInfo.rate);

        return jsonObject;
    }

}
