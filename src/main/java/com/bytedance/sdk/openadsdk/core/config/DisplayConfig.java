/*
 * Holds a display setting read from JSON: a type code, a timestamp, an order index and an enabled
 * flag. fromJson fills these, using zero or false for missing keys, and writeTo adds them to an
 * object the caller supplies. The static checks work on ad models: isShowable passes an ad only
 * when the SDK supports its format, its config has type 1 and the show limit for that format is
 * not reached. isMixed inspects the display scales across a list of ads.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.limit.ShowLimiter;

import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayConfig {
   private int type;
   private int orderIndex;
   private boolean enabled;
   private long timestamp;

   /**
    * Null input gives null rather than a config with default values.
    */
   public static DisplayConfig fromJson(JSONObject object) {
      if (object == null) {
         return null;
      } else {
         DisplayConfig config = new DisplayConfig();
         config.type = object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 71), 0);
         config.timestamp = object.optLong(NativeStringDecoder.decodeString(new byte[]{}, 212), 0L);
         config.orderIndex = object.optInt(StringDecoder.decodeString(new byte[]{}, 32), 0);
         config.enabled = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 237), false);
         return config;
      }
   }

   public int getOrderIndex() {
      return this.orderIndex;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Mutates the caller's object in place. Keys put before a JSONException are kept and the later
    * ones are skipped.
    */
   public void writeTo(JSONObject object) {
      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 15), this.type);
         object.put(StringDecoder.decodeString(new byte[]{}, 234), this.timestamp);
         object.put(StringDecoder.decodeString(new byte[]{}, 70), this.orderIndex);
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 143), this.enabled);
      } catch (JSONException e) {
      }
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * The checks run in order and stop at the first failure, so the limiter is consulted only for
    * supported ads whose config has type 1.
    */
   public static boolean isShowable(AdModel ad) {
      boolean supported = SdkContext.getInstance().isSupported(String.valueOf(AppEnvUtils.getAdFormat(ad)));
      boolean showable = false;
      if (!supported) {
         return false;
      } else if (!isTypeOne(ad)) {
         return false;
      } else {
         if (!ShowLimiter.isLimitReached(String.valueOf(AppEnvUtils.getAdFormat(ad)))) {
            showable = true;
         }

         return showable;
      }
   }

   /**
    * A null ad or an ad without a display config counts as not type 1.
    */
   public static boolean isTypeOne(AdModel ad) {
      if (ad == null) {
         return false;
      } else {
         DisplayConfig config = ad.getDisplayConfig();
         if (config == null) {
            return false;
         } else {
            return config.getType() == 1;
         }
      }
   }

   public int getType() {
      return this.type;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   // True unless the list holds both full-scale (100) ads and ads of another scale.
   public static boolean isMixed(List<AdModel> ads) {
      boolean hasFullScale = false;
      boolean hasOtherScale = false;

      for (AdModel ad : ads) {
         // Scale is compared exactly with 100.0F, so 99.9 counts as another scale. Example: scales
         // 100 and 50 set both flags and give false; an empty list sets neither flag and gives
         // true.
         if (ad.getDisplayScale() == 100.0F) {
            hasFullScale = true;
         } else {
            hasOtherScale = true;
         }
      }

      boolean result;
      if (!hasFullScale || !hasOtherScale) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
