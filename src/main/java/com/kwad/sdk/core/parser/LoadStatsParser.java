/*
 * Serializes DailyShowLimit, a count paired with a last-time value, through JsonParser2. The
 * generic methods cast the model and delegate to typed private methods.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.limit.DailyShowLimit;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.cipher.cipher.StringDecoder;

import org.json.JSONObject;

public final class LoadStatsParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((DailyShowLimit)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((DailyShowLimit)model, json);
   }
   private static void parseJson(DailyShowLimit limit, JSONObject json) {
      if (json == null) {
         return;
      }
      // optInt and optLong return 0 for a missing key, which matches the zero values that toJson
      // skips, so zeros survive a round trip.
      limit.count = json.optInt(StringDecoder.decode(new byte[]{}, 138));
      limit.lastTime = json.optLong(StringDecoder.decode(new byte[]{}, 148));
   }

   private static JSONObject toJson(DailyShowLimit limit, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }
      if (limit.count != 0) {
         JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 113), limit.count);
      }
      // With count 3 and lastTime 0L, for instance, only the count key is written.
      if (limit.lastTime != 0L) {
         JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[]{}, 19), limit.lastTime);
      }
      return json;
   }
}
