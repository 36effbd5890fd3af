/*
 * Copies the string data field of a DataInfo model between the model and a JSONObject. parse casts
 * the model and fills it from the object. toJson casts the model and writes into the supplied
 * object, or into a new one when it is null.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.DataHandler.DataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DataParser implements JsonParser2 {
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    parseFields((DataInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJsonFields((DataInfo) jsonModel, jsonObject);
  }

  private static void parseFields(DataInfo dataInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    dataInfo.data = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 102));
    // This guard undoes optString rendering a JSON null as the text "null", so data ends up ""
    // instead.
    if (JSONObject.NULL.toString().equals(dataInfo.data)) {
      dataInfo.data = "";
    }
  }

  private static JSONObject toJsonFields(DataInfo dataInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String str = dataInfo.data;
    // Skipping null or empty data keeps the key out of the output entirely.
    if (!(str == null || str.equals(""))) {
      JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 159), dataInfo.data);
    }
    return jsonObject;
  }
}
