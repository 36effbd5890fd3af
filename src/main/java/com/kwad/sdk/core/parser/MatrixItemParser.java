/*
 * Maps a ReflectInfo to and from JSON. The top level holds three strings and a boolean, plus a
 * nested ReflectArgs and a nested ReflectInfo named next, each parsed and written through its own
 * parseJson or putJsonModel.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.monitor.rule.ReflectInfo;
import com.kwad.sdk.utils.JsonUtils;

import textcodec.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class MatrixItemParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readMatrixItem((ReflectInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeMatrixItem((ReflectInfo)model, json);
   }

   private static void readMatrixItem(ReflectInfo info, JSONObject json) {
      if (json != null) {
         // A JSON null that optString renders as the text "null" is reset to empty, so it ends up
         // the same as an absent key. The other string fields repeat this check.
         info.typeName = json.optString(NativeStringDecoder.decode(new byte[]{}, 108));
         if (JSONObject.NULL.toString().equals(info.typeName)) {
            info.typeName = "";
         }

         info.valueText = json.optString(NativeStringDecoder.decode(new byte[]{}, 241));
         if (JSONObject.NULL.toString().equals(info.valueText)) {
            info.valueText = "";
         }

         info.flag = json.optBoolean(StringDecoder.decode(new byte[]{}, 198));
         info.path = json.optString(StringDecoder.decode(new byte[]{}, 235));
         if (JSONObject.NULL.toString().equals(info.path)) {
            info.path = "";
         }

         // args and next are always replaced with new objects, even when their keys are missing,
         // so after a non-null json neither is null. In that case their parseJson calls receive
         // null.
         info.args = new ReflectInfo.ReflectArgs();
         info.args.parseJson(json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 50)));
         info.next = new ReflectInfo();
         info.next.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 89)));
      }
   }

   private static JSONObject writeMatrixItem(ReflectInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (info.typeName != null && !info.typeName.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 18), info.typeName);
      }

      if (info.valueText != null && !info.valueText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 224), info.valueText);
      }

      // flag is written only when true; false is left to the optBoolean default on read.
      if (info.flag) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 199), info.flag);
      }

      if (info.path != null && !info.path.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 196), info.path);
      }

      // The nested models are passed without any null or empty check, unlike the scalar fields
      // above.
      JsonUtils.putJsonModel(result, StringDecoder.decode(new byte[]{}, 213), info.args);
      JsonUtils.putJsonModel(result, NativeStringDecoder.decode(new byte[]{}, 42), info.next);
      return result;
   }
}
