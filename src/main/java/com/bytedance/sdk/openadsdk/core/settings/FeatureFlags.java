/*
 * Holds two switches parsed from a JSON string and written back by toString. enabled defaults to
 * false and defaultVisible to true, both when a key is missing and when the input is empty or
 * cannot be parsed.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public class FeatureFlags {

  public boolean enabled = false;

  /**
   * Unlike enabled, this defaults to true, so an absent key or bad input leaves it true.
   */
  public boolean defaultVisible = true;

  public static FeatureFlags parse(String data) {
    FeatureFlags f = new FeatureFlags();
    if(TextUtils.isEmpty(data)) {
      return f;
    }
    try {
      JSONObject json = new JSONObject(data);
      f.enabled = json.optBoolean(StringDecoder.decode(new byte[]{},6), false);
      f.defaultVisible = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{},122), true);
    } catch (Throwable t) {
      //ignore
    }

    return f;
  }

  @NonNull
  @Override
  public String toString() {

    try {
      final JSONObject json = new JSONObject();
      json.put(NativeStringDecoder.decodeString(new byte[]{},63), enabled);
      json.put(StringDecoder.decode(new byte[]{},215), defaultVisible);
      return json.toString();
    } catch (Throwable t) {
      //ignore
    }
    // Reached only when building the JSON throws, giving an empty string instead of an exception.
    return "";
  }

}
