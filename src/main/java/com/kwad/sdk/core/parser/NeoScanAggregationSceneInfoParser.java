/*
 * Converts AdGlobalConfigInfo.NeoScanAggregationSceneInfo to and from JSON. It handles six fields:
 * four booleans (neoCountDownNeedSwipeTrigger, noActionStopCountDown, guidSwipezShowMore, mute)
 * and two ints (neoCountDownTime, noActionTime). Reading uses opt getters, so each missing key
 * becomes false or 0. Writing puts out a key only when its field differs from that default. The
 * public JsonParser2 methods cast the generic model and hand off to the private static pair.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class NeoScanAggregationSceneInfoParser implements JsonParser2 {
    private static void readFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo,
                                   JSONObject jSONObject) {
        // A null source returns without touching any of the six fields, so earlier values stay in
        // place.
        if (jSONObject == null) {
            return;
        }
        // Each field is read on its own. A key that is absent or of the wrong type falls back to
        // its own default without affecting the others.
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[0], 98));
        neoScanAggregationSceneInfo.neoCountDownTime = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 255));
        neoScanAggregationSceneInfo.noActionStopCountDown = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 22));
        neoScanAggregationSceneInfo.noActionTime = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[0], 35));
        neoScanAggregationSceneInfo.guidSwipezShowMore = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 14));
        neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 225));
    }

    private static JSONObject writeFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo
                                                  neoScanAggregationSceneInfo, JSONObject jSONObject) {
        // Keys are added to the caller's object when one is given. Otherwise a new object is
        // created, and either way it is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true flags and non-zero ints are written. For example, neoCountDownTime 5 with
        // every flag false and noActionTime 0 gives an object holding a single key. Reading it
        // back restores 5 and the defaults.
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 100), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 146), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 199), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 18), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 210), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        if (neoScanAggregationSceneInfo.mute) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 60), neoScanAggregationSceneInfo.mute);
        }
        return jSONObject;
    }

    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo)jsonModel, jSONObject);
    }
}
