/*
 * Plain holder for a report's index, name, url, title, code, description, token and count. It is
 * filled by the setters or by fromJson and written back by toJson; toString returns toJson's text.
 * count can be set and read but is not written to JSON or read from it.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

import com.bytedance.sdk.component.utils.LogUtils;

public class ReportInfo2 {
   /**
    * code and index default to 0 and the text fields to null until set.
    */
   private int code;
   private int index;
   private String title;
   private String name;
   private String token;
   private String desc;
   private int count;
   private String url;

   public int getCount() {
      return this.count;
   }

   public String getToken() {
      return this.token;
   }

   public String getUrl() {
      return this.url;
   }

   public String getTitle() {
      return this.title;
   }

   public int getIndex() {
      return this.index;
   }

   @Override
   public String toString() {
      return this.toJson().toString();
   }

   public String getDesc() {
      return this.desc;
   }

   /**
    * All the puts share one try, so a failure skips the remaining keys but keeps the earlier ones.
    * It logs a decoded prefix followed by the message and still returns the object. Null strings
    * leave their keys out.
    */
   public JSONObject toJson() {
      JSONObject object = new JSONObject();

      try {
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 135), this.getIndex());
         object.put(StringDecoder.decodeString(new byte[]{}, 45), this.getName());
         object.put(StringDecoder.decodeString(new byte[]{}, 128), this.getUrl());
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 72), this.getTitle());
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 219), this.getCode());
         object.put(StringDecoder.decodeString(new byte[]{}, 183), this.getDesc());
         object.put(NativeStringDecoder.decodeString(new byte[]{}, 88), this.getToken());
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder();
         message.append(StringDecoder.decodeString(new byte[]{}, 183));
         message.append(e.getMessage());
         LogUtils.logError(message.toString());
      }

      return object;
   }

   public String getName() {
      return this.name;
   }

   public int getCode() {
      return this.code;
   }

   public void setToken(String token) {
      this.token = token;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setDesc(String desc) {
      this.desc = desc;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setCode(int code) {
      this.code = code;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   /**
    * Null input gives null; otherwise an instance is always returned, with missing strings as ""
    * and missing ints as 0. org.json's optInt also converts numeric strings, so "3" becomes 3.
    */
   public static ReportInfo2 fromJson(JSONObject object) {
      if (object == null) {
         return null;
      } else {
         ReportInfo2 info = new ReportInfo2();

         try {
            info.setIndex(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 222)));
            info.setName(object.optString(NativeStringDecoder.decodeString(new byte[]{}, 236)));
            info.setUrl(object.optString(StringDecoder.decodeString(new byte[]{}, 30)));
            info.setTitle(object.optString(StringDecoder.decodeString(new byte[]{}, 199)));
            info.setCode(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 103)));
            info.setDesc(object.optString(NativeStringDecoder.decodeString(new byte[]{}, 49)));
            info.setToken(object.optString(NativeStringDecoder.decodeString(new byte[]{}, 91)));
         } catch (Throwable e) {
            StringBuilder message = new StringBuilder();
            message.append(StringDecoder.decodeString(new byte[]{}, 84));
            message.append(e.getMessage());
            // A failure part-way leaves the fields set before it and still returns the partly
            // filled instance.
            LogUtils.logError(message.toString());
         }

         return info;
      }
   }
}
