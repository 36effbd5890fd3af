/*
 * Holds one ad creative read from a nested JSON object and writes it back out as a JSON string.
 * The constructor reads text fields, a list of name/value items and a metadata object. setScore
 * and setExtraList supply two values that only toJson uses. isValid decides whether the parsed
 * creative has every field it needs. A second, separate pair of landing values is set on its own
 * and written by getLandingJson into its own JSON string.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.sdk.component.utils.LogUtils;

public class CreativeInfo {
   /**
    * score and extraList are never read from the input object; they reach toJson only through
    * their setters, so an unset score is written as 0 and an unset extraList is left out.
    */
   private float score;
   private JSONArray extraList;
   private String creativeId;
   private String creativeName;
   private String creativeType;
   private List<CreativeInfo.CreativeItem> items;
   private String landingUrl;
   private String deepLink;
   private String packageName;
   private String description;
   private String brand;
   private String iconUrl;
   private JSONObject metadata;

   public CreativeInfo(JSONObject object) {
      try {
         // Every field comes from one nested object under a decoded key. If that object is absent,
         // optJSONObject returns null, the next line throws, and the catch-all below leaves every
         // field null, including items.
         JSONObject creative = object.optJSONObject(StringDecoder.decodeString(new byte[]{}, 132));
         this.creativeId = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 72));
         this.creativeName = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 80));
         this.creativeType = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 62));
         // items is created before the array is read, so a missing or non-array value still leaves
         // an empty list, which isValid then rejects.
         this.items = new ArrayList<>();
         JSONArray array = creative.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 214));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               // One item per array element, kept in array order.
               this.items.add(new CreativeInfo.CreativeItem(array.optJSONObject(i)));
            }
         }

         this.landingUrl = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 200));
         this.deepLink = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 46));
         // The second key is read only when the first yields an empty string. optString returns ""
         // for a missing key, so deepLink is non-null once this point is reached.
         if (TextUtils.isEmpty(this.deepLink)) {
            this.deepLink = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 8));
         }

         this.packageName = creative.optString(StringDecoder.decodeString(new byte[]{}, 125));
         this.description = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 96));
         this.brand = creative.optString(StringDecoder.decodeString(new byte[]{}, 57));
         this.iconUrl = creative.optString(NativeStringDecoder.decodeString(new byte[]{}, 26));
         // metadata stays null when the key is missing or holds something other than an object.
         this.metadata = creative.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 229));
      } catch (Throwable e) {
      }

   }

   /**
    * Checks id, name, type, then that items has at least one entry, then landing URL and
    * description, returning false at the first that fails. Deep link, package name, brand, icon
    * and metadata are not checked. Example: a creative with every text field filled but an empty
    * item array fails at the items check.
    */
   public boolean isValid() {
      if (TextUtils.isEmpty(this.creativeId)) {
         return false;
      } else if (TextUtils.isEmpty(this.creativeName)) {
         return false;
      } else if (TextUtils.isEmpty(this.getCreativeType())) {
         return false;
      } else if (this.items != null && this.items.size() != 0) {
         if (TextUtils.isEmpty(this.landingUrl)) {
            return false;
         } else {
            return !TextUtils.isEmpty(this.description);
         }
      } else {
         return false;
      }
   }

   public String getPackageName() {
      return this.packageName;
   }

   public String getDescription() {
      return this.description;
   }

   public String getCreativeType() {
      return this.creativeType;
   }

   public String getCreativeId() {
      return this.creativeId;
   }

   /**
    * Each key gets its own try, so a JSONException on one key is logged and the remaining keys are
    * still written. A null value, such as metadata when absent, leaves its key out, because
    * org.json's put removes the mapping for null.
    */
   public String toJson() {
      JSONObject object = new JSONObject();

      try {
         object.put(StringDecoder.decodeString(new byte[]{}, 88), this.creativeId);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 35), this.creativeName);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 236), this.creativeType);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 249), this.deepLink);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      // Items are serialized through CreativeItem.toJson into a fresh array, in list order.
      JSONArray array = new JSONArray();
      for (CreativeInfo.CreativeItem item : this.items) {
         array.put(CreativeInfo.CreativeItem.toJson(item));
      }

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 101), array);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(StringDecoder.decodeString(new byte[]{}, 1), this.landingUrl);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         // The float score widens to a double here; a NaN or infinite score makes org.json throw,
         // which is logged, and the key is skipped.
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 252), this.score);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(StringDecoder.decodeString(new byte[]{}, 173), this.extraList);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 140), this.description);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(StringDecoder.decodeString(new byte[]{}, 28), this.brand);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 149), this.packageName);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(StringDecoder.decodeString(new byte[]{}, 78), this.iconUrl);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 155), this.metadata);
      } catch (JSONException e) {
         LogUtils.logError(e);
      }

      return object.toString();
   }

   public void setScore(float score) {
      this.score = score;
   }

   public void setExtraList(JSONArray extraList) {
      this.extraList = extraList;
   }

   /**
    * One name/value pair from the item array. Both fields are read with optString, so a missing
    * key gives an empty string, and neither changes after construction.
    */
   public static class CreativeItem {
      private final String name;
      private final String value;

      public CreativeItem(JSONObject object) {
         this.name = object.optString(StringDecoder.decodeString(new byte[]{}, 105));
         this.value = object.optString(StringDecoder.decodeString(new byte[]{}, 233));
      }

      /**
       * Static entry point that delegates to the private instance method; the item must not be
       * null.
       */
      public static JSONObject toJson(CreativeInfo.CreativeItem item) {
         return item.toJson();
      }

      /**
       * value is put before name; a failure on either is logged and the other is still written.
       */
      private JSONObject toJson() {
         JSONObject object = new JSONObject();

         try {
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 220), this.value);
         } catch (JSONException e) {
            LogUtils.logError(e);
         }

         try {
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 150), this.name);
         } catch (JSONException e) {
            LogUtils.logError(e);
         }

         return object;
      }
   }
    private Object vLandingUrl;
    private Object vLandingType;
    /**
     * Builds a JSON string from only the two landing values given to setLandingUrl and
     * setLandingType, written as they are since both are held as Object. Any exception stops the
     * puts and returns what was built so far; if neither value was set, the result is "{}".
     */
    public String getLandingJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 27), vLandingUrl);
            object.put(StringDecoder.decode(new byte[]{}, 164), vLandingType);
        } catch (Exception ignored) {
        }
        return object.toString();
    }
    public void setLandingType(Object p0) {
        this.vLandingType = p0;
    }
    public void setLandingUrl(Object p0) {
        this.vLandingUrl = p0;
    }
}
