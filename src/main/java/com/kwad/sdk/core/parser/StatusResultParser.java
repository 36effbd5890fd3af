/*
 * Converts a StatusHandler.JsHandlerStatus, holding an int id and an int status, to and from JSON.
 * parseJson casts the model and reads both ints, and toJson writes them into a given or new
 * object.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusResultParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readJsHandlerStatus((StatusHandler.JsHandlerStatus)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJsHandlerStatus((StatusHandler.JsHandlerStatus)model, json);
   }

   private static void readJsHandlerStatus(StatusHandler.JsHandlerStatus status, JSONObject json) {
      if (json != null) {
         // A missing key yields 0 for either field, and a null json leaves both unchanged.
         status.id = json.optInt(NativeStringDecoder.decode(new byte[]{}, 88));
         status.status = json.optInt(NativeStringDecoder.decode(new byte[]{}, 199));
      }
   }

   private static JSONObject writeJsHandlerStatus(StatusHandler.JsHandlerStatus status, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Each value is written only when non-zero, so a status of 0 is left out and reads back as
      // 0.
      if (status.id != 0) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 244), status.id);
      }

      if (status.status != 0) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 12), status.status);
      }

      return result;
   }
}
