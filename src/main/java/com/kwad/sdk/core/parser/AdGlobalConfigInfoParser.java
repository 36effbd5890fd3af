/*
 * Converts an AdGlobalConfigInfo model to and from JSON through JsonParser2. The public methods
 * cast the generic JsonModel and hand it to private static overloads. Parsing reads one int and
 * one boolean directly. It hands three nested objects to newly created sub-models, which then
 * parse themselves. Serializing writes the same fields back under keys produced at run time by
 * StringDecoder or NativeStringDecoder.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.cipher.cipher.StringDecoder;

import org.json.JSONObject;

public final class AdGlobalConfigInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException when the model passed in is not an AdGlobalConfigInfo.
      parseJson((AdGlobalConfigInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdGlobalConfigInfo)model, json);
   }
   private static void parseJson(AdGlobalConfigInfo globalConfig, JSONObject jSONObject) {

      // A null input returns at once and leaves every field of the model as it was.
      if (jSONObject == null) {
         return;
      }

      globalConfig.neoPageType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 18));

      // Each sub-model is replaced by a new instance before it parses, so nothing from an earlier
      // parse carries over. When the nested object is absent, optJSONObject passes null to the
      // sub-model's parseJson.
      globalConfig.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
      globalConfig.neoScanAggregationSceneInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 86)));

      globalConfig.cycleAggregationInfo = new AdGlobalConfigInfo.CycleAggregationInfo();
      globalConfig.cycleAggregationInfo.parseJson(jSONObject.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 168)));

      globalConfig.uaidEnable = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 94));

      globalConfig.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
      globalConfig.adVideoPreCacheConfig.parseJson(jSONObject.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 54)));
   }

   private static JSONObject toJson(AdGlobalConfigInfo globalConfig, JSONObject jSONObject) {

      if (jSONObject == null) {

         jSONObject = new JSONObject();
      }

      // Zero and false count as defaults and are left out. For example, a neoPageType of 0 writes
      // no key, and optInt reads a missing key back as 0, so the round trip still holds.
      if (globalConfig.neoPageType != 0) {

         JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 255), globalConfig.neoPageType);
      }
      JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 147), globalConfig.neoScanAggregationSceneInfo);
      JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 230), globalConfig.cycleAggregationInfo);

      if (globalConfig.uaidEnable) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 132), globalConfig.uaidEnable);
      }
      JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 226), globalConfig.adVideoPreCacheConfig);
      return jSONObject;
   }
}
