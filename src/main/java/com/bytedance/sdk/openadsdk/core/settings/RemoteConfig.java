/*
 * Holds one remotely supplied config entry: a key, an enabled flag, a timestamp, a JSON payload
 * and an active flag. parse builds an entry from a JSON object, taking the timestamp and active
 * fallbacks from ConfigDefaults, and returns a default instance for null input. toString writes
 * the fields back as a JSON string.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import encrypted.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class RemoteConfig {

  private String key;
  private boolean enabled;
  private long timestamp;
  private JSONObject payload;
  private boolean active;

  public RemoteConfig() {
    timestamp = 0;
    // Uses ConfigDefaults.defaultSwitch as it stands when the object is constructed.
    active = ConfigDefaults.defaultSwitch;
  }

  public JSONObject getPayload() {
    return payload;
  }
  public String getKey() {
    return key;
  }

  public static RemoteConfig parse(JSONObject object) {
    final RemoteConfig loadingConfig = new RemoteConfig();
    // With null input the result keeps its constructor values: a null key and payload, enabled
    // false, timestamp 0.
    if (object != null) {
      loadingConfig.setKey(object.optString(StringDecoder.decode(new byte[]{},235)));
      loadingConfig.enabled = object.optBoolean((StringDecoder.decode(new byte[]{},64)), false);
      // The int defaultDuration widens to a long as the fallback value.
      loadingConfig.timestamp = object.optLong((StringDecoder.decode(new byte[]{},204)), ConfigDefaults.defaultDuration);
      // Null when the value is missing or is not a JSON object.
      loadingConfig.payload = object.optJSONObject(NativeStringDecoder.decodeString(new byte[]{},54));
      // This second read replaces the key set above, and it gives an empty string when its own key
      // is absent.
      loadingConfig.setKey(object.optString(NativeStringDecoder.decodeString(new byte[]{},97)));
      loadingConfig.active = object.optBoolean(NativeStringDecoder.decodeString(new byte[]{},249), ConfigDefaults.defaultSwitch);
    }
    return loadingConfig;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public boolean isEnabled() {
    return enabled;
  }
  public boolean isActive() {
    return active;
  }

  public void setKey(String key) {
    this.key = key;
  }

  @Override
  public String toString() {
    // Per the org.json contract, putting a null key or payload removes that name, so those entries
    // are left out when null.
    final JSONObject object = new JSONObject();
    try {
      object.put((StringDecoder.decode(new byte[]{106,43,121,120,48,98,106,113,108,71,65,105,76,51,54,77,109,54,83,48,84,119,61,61,10},173)), key);
      object.put((NativeStringDecoder.decodeString(new byte[]{},127)), enabled);
      object.put((StringDecoder.decode(new byte[]{101,82,100,56,66,86,73,73,102,55,106,53,55,65,61,61,10},226)), timestamp);
      object.put((NativeStringDecoder.decodeString(new byte[]{-20,-123,-15,-103,-50,-124,-7,48,79,74,22,-26,-38,-49,-56,39,-45,57,-6},92)), payload);
      object.put((NativeStringDecoder.decodeString(new byte[]{-37,-75,-34,-89,-16,-81,-37,4,65,95,50,-56,-20,-49,-50,50},9)), active);
    } catch (Exception e) {
      // A put failure is logged, and the fields written so far are still returned.
      LogUtils.logException((NativeStringDecoder.decodeString(new byte[]{},5)), e);
    }
    return object.toString();
  }

}
