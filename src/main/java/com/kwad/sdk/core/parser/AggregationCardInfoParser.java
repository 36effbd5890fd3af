/*
 * Converts an AdMatrixInfo.AggregationCardInfo to and from JSON. parseJson reads three numeric
 * fields, and toJson writes them back into a given or new JSONObject.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import textcodec.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class AggregationCardInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readAggregationCardInfo((AdMatrixInfo.AggregationCardInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeAggregationCardInfo((AdMatrixInfo.AggregationCardInfo)model, json);
   }

   private static void readAggregationCardInfo(AdMatrixInfo.AggregationCardInfo info, JSONObject json) {
      if (json != null) {
         info.changeTime = json.optInt(StringDecoder.decode(new byte[]{}, 77));
         info.maxTimesPerDay = json.optInt(NativeStringDecoder.decode(new byte[]{}, 127));
         // The fallback for intervalTime is parsed from decoded text with the Long(String)
         // constructor. This happens on every call, even when the key is present, and throws
         // NumberFormatException if that text is not a valid long.
         info.intervalTime = json.optLong(NativeStringDecoder.decode(new byte[]{}, 219), (new Long(StringDecoder.decode(new byte[]{}, 171))).longValue());
      }
   }

   private static JSONObject writeAggregationCardInfo(AdMatrixInfo.AggregationCardInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // changeTime and maxTimesPerDay are skipped when zero, so their missing keys read back as 0.
      if (info.changeTime != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 113), info.changeTime);
      }

      if (info.maxTimesPerDay != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 87), info.maxTimesPerDay);
      }

      // intervalTime is written even when zero, because reading an absent key would give the
      // parsed fallback rather than 0.
      JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 56), info.intervalTime);
      return result;
   }
}
