/*
 * Maps the webview handler's CreativeInfo model to and from JSON, covering a creative id and an ad
 * style. Parsing takes fallback values from decoded strings turned into Long and Integer, so a
 * field that is missing or not numeric gets that fallback. Serializing calls putValue for both
 * values without any check, so zeros are written too.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.cipher.cipher.StringDecoder;

import org.json.JSONObject;

public final class CreativeInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseJson((com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo)model, json);
   }
   private static void parseJson(com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo creativeInfo, JSONObject jSONObject) {

      if (jSONObject == null) {
         return;
      }
      // Java evaluates the fallback argument before optLong runs, so the string is decoded and
      // parsed on every call, even when the key is present. A non-numeric string would throw
      // NumberFormatException here.
      creativeInfo.creativeId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 21), new Long(NativeStringDecoder.decode(new byte[]{}, 36)).longValue());
      creativeInfo.adStyle = jSONObject.optInt(NativeStringDecoder.decode(new byte[]{}, 186), new Integer(StringDecoder.decode(new byte[]{}, 193)).intValue());
   }

   private static JSONObject toJson(com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo creativeInfo, JSONObject jSONObject) {

      if (jSONObject == null) {

         // When the caller passes no object, a new one is created. Otherwise the caller's object
         // is filled in and returned.
         jSONObject = new JSONObject();
      }
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 68), creativeInfo.creativeId);
      JsonUtils.putValue(jSONObject, NativeStringDecoder.decode(new byte[]{}, 184), creativeInfo.adStyle);
      return jSONObject;
   }
}
