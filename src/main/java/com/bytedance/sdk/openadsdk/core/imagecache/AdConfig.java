/*
 * Wraps an optional JSON settings object and returns typed values read under decoded keys. Each
 * value falls back to a fixed default when the object is null or the key is missing.
 * CacheController reads these values to gate and pace its loads.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.decode.core.impl.StringDecoder;

import org.json.JSONObject;

public class AdConfig {
   private JSONObject data;

   public AdConfig(JSONObject data) {
      this.data = data;
   }

   /**
    * The value is in seconds and callers multiply it by 1000, so the default of 1800 becomes a
    * minimum gap of 1,800,000 ms between recorded sends.
    */
   public long getIntervalSeconds() {
      if (data == null) return 1800L;
      return data.optLong(NativeStringDecoder.decodeString(new byte[]{}, 33), 1800L);
   }

   public boolean isEnabled() {
      if (data == null) return false;
      // Only the integer 1 counts as enabled; a missing key or any other value gives false.
      return data.optInt(NativeStringDecoder.decodeString(new byte[]{}, 48), 0) == 1;
   }

   /**
    * Seconds again: reportAd multiplies by 1000, so the default of 300 delays the load by 300,000
    * ms.
    */
   public long getRetryDelay() {
      if (data == null) return 300L;
      return data.optLong(StringDecoder.decode(new byte[]{}, 158), 300L);
   }

   public boolean isCacheEnabled() {
      if (data == null) return true;
      return data.optInt(StringDecoder.decode(new byte[]{}, 66), 1) == 1;
   }

   public int getMaxCount() {
      if (data == null) return 1;
      return data.optInt(NativeStringDecoder.decodeString(new byte[]{}, 82), 1);
   }

   public boolean isShowEnabled() {
      if (data == null) return true;
      return data.optInt(NativeStringDecoder.decodeString(new byte[]{}, 122), 1) == 1;
   }

   public int getLimitCount() {
      if (data == null) return 1;
      return data.optInt(StringDecoder.decode(new byte[]{}, 138), 1);
   }
}
