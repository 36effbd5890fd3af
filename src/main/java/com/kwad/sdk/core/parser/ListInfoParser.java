/*
 * Fills an AppBlockManager.BlockConfig from JSON and writes it back. classNames comes from an
 * array of strings. stackRules comes from an array of objects, each parsed by its own new
 * BlockRule. toJson writes both lists under their keys without filtering them.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.context.AppBlockManager.BlockConfig;
import com.kwad.sdk.context.AppBlockManager.BlockConfig.BlockRule;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
    BlockConfig blockConfig = (BlockConfig) jsonModel;
    setJson(blockConfig, jSONObject);
  }

  private static void setJson(BlockConfig blockConfig, JSONObject jSONObject) {
    // A null object leaves both lists untouched, including a null list.
    if (jSONObject != null) {

      // Both lists are rebuilt on each parse, so a missing array gives an empty list rather than
      // null or the previous contents.
      blockConfig.classNames = new ArrayList<>();
      JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 235));
      if (optJSONArray != null) {
        for (int i = 0; i < optJSONArray.length(); i++) {
          // Every element must be a JSON string, because any other element type makes this cast
          // throw ClassCastException.
          blockConfig.classNames.add((String) optJSONArray.opt(i));
        }
      }

      blockConfig.stackRules = new ArrayList<>();
      JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 227));
      if (optJSONArray2 != null) {
        for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
          BlockRule blockRule = new BlockRule();
          // A rule is added for every array slot, whatever optJSONObject returned, so three slots
          // give three rules and the list length matches the array length.
          blockRule.parseJson(optJSONArray2.optJSONObject(i2));
          blockConfig.stackRules.add(blockRule);
        }
      }
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((BlockConfig) jsonModel, jSONObject);
  }

  private static JSONObject toJson(BlockConfig blockConfig, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Both lists are written even when they are empty, unlike the zero and empty-string skips in
    // the other parsers here.
    JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 222), blockConfig.classNames);
    JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 162), blockConfig.stackRules);
    return jSONObject;
  }
}
