/*
 * Carries an event's type, label, session id and mode, plus an optional trace id and extra data,
 * and turns them into a JSON object. The four main values come from the constructor or from
 * update; the two optional ones come from setters and are written only when mode equals one
 * decoded value. toString returns that JSON as text, or an empty string when no key was written.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class EventParams {
   private String eventType;
   private String sessionId;
   private String label;
   private String mode;
   private String traceId;
   private String extraData;

   /**
    * Parameters arrive as type, label, session, mode; callers must keep this order because all
    * four are Strings and a swap still compiles.
    */
   public EventParams(
      String eventType,
      String label,
      String sessionId,
      String mode
   ) {
      this.sessionId = sessionId;
      this.label = label;
      this.eventType = eventType;
      this.mode = mode;
   }

   public JSONObject toJson() {
      JSONObject object = new JSONObject();

      try {
         // A null value leaves its key out, since put with null removes the mapping; four null
         // main values and a non-matching mode give an empty object.
         object.put(StringDecoder.decodeString(new byte[]{}, 78), this.sessionId)
            .put(StringDecoder.decodeString(new byte[]{}, 252), this.eventType)
            .put(StringDecoder.decodeString(new byte[]{}, 183), this.mode)
            .put(StringDecoder.decodeString(new byte[]{}, 202), this.label);
         // Trace id and extra data are written only for this one mode and only when they are
         // non-empty.
         if (!TextUtils.isEmpty(this.mode) && this.mode.equals(NativeStringDecoder.decodeString(new byte[]{}, 97))) {
            if (!TextUtils.isEmpty(this.traceId)) {
               object.put(NativeStringDecoder.decodeString(new byte[]{}, 16), this.traceId);
            }

            if (!TextUtils.isEmpty(this.extraData)) {
               object.put(NativeStringDecoder.decodeString(new byte[]{}, 130), this.extraData);
            }
         }
      } catch (Exception e) {
      }

      return object;
   }

   public String getSessionId() {
      return this.sessionId;
   }

   @Override
   public String toString() {
      JSONObject object = this.toJson();
      return object.length() > 0 ? object.toString() : "";
   }

   /**
    * Replaces the four main values but keeps any trace id and extra data set earlier.
    */
   public void update(String eventType, String label, String sessionId, String mode) {
      this.sessionId = sessionId;
      this.label = label;
      this.eventType = eventType;
      this.mode = mode;
   }

   public void setExtraData(String extraData) {
      this.extraData = extraData;
   }

   public String getLabel() {
      return this.label;
   }

   public void setTraceId(String traceId) {
      this.traceId = traceId;
   }
}
