/*
 * Reads and writes an AdConfigEntry as JSON, covering an int type, three string lists and a nested
 * ReflectInfo. parseJson fills the entry from an object, and toJson puts the same members into a
 * given or new JSONObject.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.monitor.rule.AdConfigEntry;
import com.kwad.sdk.monitor.rule.ReflectInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import textcodec.runtime.core.decode.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatrixConfigParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readMatrixConfig((AdConfigEntry)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeMatrixConfig((AdConfigEntry)model, json);
   }

   private static void readMatrixConfig(AdConfigEntry entry, JSONObject json) {
      if (json != null) {
         entry.type = json.optInt(NativeStringDecoder.decode(new byte[]{}, 246));
         // Each list is replaced by a new ArrayList before reading. After a non-null json it is
         // never null, and a missing or non-array key leaves it empty.
         entry.classNames = new ArrayList<>();
         JSONArray array = json.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 84));
         int i;
         if (array != null) {
            for(i = 0; i < array.length(); ++i) {
               // Each element is cast to String, so a number, an object or a JSON null in the
               // array throws ClassCastException and stops the parse midway.
               entry.classNames.add((String)array.opt(i));
            }
         }

         // A fresh ReflectInfo is always assigned, and its parseJson receives null when the key is
         // absent or not an object.
         entry.reflectInfo = new ReflectInfo();
         entry.reflectInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 66)));
         entry.methodNames = new ArrayList<>();
         array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 133));
         if (array != null) {
            for(i = 0; i < array.length(); ++i) {
               entry.methodNames.add((String)array.opt(i));
            }
         }

         entry.fieldNames = new ArrayList<>();
         array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 180));
         if (array != null) {
            for(i = 0; i < array.length(); ++i) {
               entry.fieldNames.add((String)array.opt(i));
            }
         }

      }
   }

   private static JSONObject writeMatrixConfig(AdConfigEntry entry, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (entry.type != 0) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 126), entry.type);
      }

      // Unlike type, the three lists and reflectInfo are handed over without any empty check.
      JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 191), entry.classNames);
      JsonUtils.putJsonModel(result, NativeStringDecoder.decode(new byte[]{}, 153), entry.reflectInfo);
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 11), entry.methodNames);
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 45), entry.fieldNames);
      return result;
   }
}
