/*
 * Serialises MatrixCounters to and from JSON: three int counts, a tag, and a start and end long.
 * The JsonParser2 methods cast the model and delegate to a private reader and writer.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.model.MatrixCounters;
import com.kwad.sdk.utils.JsonUtils;

import textcodec.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class MatrixCounterParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readMatrixCounters((MatrixCounters)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeMatrixCounters((MatrixCounters)model, json);
   }

   private static void readMatrixCounters(MatrixCounters counters, JSONObject json) {
      if (json != null) {
         // Missing keys leave 0 in the counters and times, since optInt and optLong default to
         // zero.
         counters.clickCount = json.optInt(StringDecoder.decode(new byte[]{}, 44));
         counters.tag = json.optString(StringDecoder.decode(new byte[]{}, 111));
         // When optString yields the text "null", as it may for a JSON null, the tag is reset to
         // empty.
         if (JSONObject.NULL.toString().equals(counters.tag)) {
            counters.tag = "";
         }

         counters.viewCount = json.optInt(NativeStringDecoder.decode(new byte[]{}, 7));
         counters.errorCount = json.optInt(NativeStringDecoder.decode(new byte[]{}, 201));
         counters.startTime = json.optLong(StringDecoder.decode(new byte[]{}, 169));
         counters.endTime = json.optLong(NativeStringDecoder.decode(new byte[]{}, 109));
      }
   }

   /**
    * A null json gets a new JSONObject. Otherwise fields are added to the caller's object, which
    * is also returned.
    */
   private static JSONObject writeMatrixCounters(MatrixCounters counters, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Every field is skipped while it holds its default (0, null or empty), so a zero counter is
      // absent from the output rather than written as 0. For example, clickCount 0 with viewCount
      // 3 yields only the view count key.
      if (counters.clickCount != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 79), counters.clickCount);
      }

      if (counters.tag != null && !counters.tag.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 213), counters.tag);
      }

      if (counters.viewCount != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 124), counters.viewCount);
      }

      if (counters.errorCount != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 0), counters.errorCount);
      }

      if (counters.startTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 8), counters.startTime);
      }

      if (counters.endTime != 0L) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 198), counters.endTime);
      }

      return result;
   }
}
