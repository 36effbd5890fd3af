/*
 * Maps an AdInfo.AdvertiserInfo to and from a JSONObject. The JsonParser2 methods parseJson and
 * toJson cast the generic model and pass it to a private static reader or writer. The reader
 * copies ten fields out of the object, and the writer puts them back, skipping any field still at
 * its default.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import textcodec.runtime.core.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class AdvertiserInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readAdvertiserInfo((AdInfo.AdvertiserInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeAdvertiserInfo((AdInfo.AdvertiserInfo)model, json);
   }

   /**
    * A null json leaves every field untouched. Otherwise each field is overwritten, and a missing
    * key yields the opt default: 0 for numbers, false for booleans and the empty string for text.
    */
   private static void readAdvertiserInfo(AdInfo.AdvertiserInfo info, JSONObject json) {
      if (json != null) {
         info.userId = json.optLong(StringDecoder.decode(new byte[]{}, 227));
         info.userName = json.optString(NativeStringDecoder.decode(new byte[]{}, 21));
         // When optString yields the text "null", as it may for a JSON null, the field is reset to
         // empty; a real "null" string is cleared the same way. Each string field below repeats
         // this check.
         if (JSONObject.NULL.toString().equals(info.userName)) {
            info.userName = "";
         }

         info.rawUserName = json.optString(NativeStringDecoder.decode(new byte[]{}, 37));
         if (JSONObject.NULL.toString().equals(info.rawUserName)) {
            info.rawUserName = "";
         }

         info.userGender = json.optString(StringDecoder.decode(new byte[]{}, 20));
         if (JSONObject.NULL.toString().equals(info.userGender)) {
            info.userGender = "";
         }

         info.portraitUrl = json.optString(StringDecoder.decode(new byte[]{}, 235));
         if (JSONObject.NULL.toString().equals(info.portraitUrl)) {
            info.portraitUrl = "";
         }

         info.adAuthorText = json.optString(StringDecoder.decode(new byte[]{}, 58));
         if (JSONObject.NULL.toString().equals(info.adAuthorText)) {
            info.adAuthorText = "";
         }

         info.authorIconGuide = json.optString(StringDecoder.decode(new byte[]{}, 66));
         if (JSONObject.NULL.toString().equals(info.authorIconGuide)) {
            info.authorIconGuide = "";
         }

         // followed and fansCount need no null check, because optBoolean and optInt fall back to
         // false and 0.
         info.followed = json.optBoolean(StringDecoder.decode(new byte[]{}, 55));
         info.fansCount = json.optInt(NativeStringDecoder.decode(new byte[]{}, 54));
         info.brief = json.optString(StringDecoder.decode(new byte[]{}, 41));
         if (JSONObject.NULL.toString().equals(info.brief)) {
            info.brief = "";
         }

      }
   }

   /**
    * Writes into the given object when one is passed, so callers can merge into existing JSON. A
    * null json gets a fresh JSONObject, and the object written to is returned either way.
    */
   private static JSONObject writeAdvertiserInfo(AdInfo.AdvertiserInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Each field is written only when it differs from its default (0, false, null or empty). A
      // skipped field's key is therefore absent, and reading it back gives the same default.
      if (info.userId != 0L) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 82), info.userId);
      }

      if (info.userName != null && !info.userName.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 230), info.userName);
      }

      if (info.rawUserName != null && !info.rawUserName.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 84), info.rawUserName);
      }

      if (info.userGender != null && !info.userGender.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 30), info.userGender);
      }

      if (info.portraitUrl != null && !info.portraitUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 15), info.portraitUrl);
      }

      if (info.adAuthorText != null && !info.adAuthorText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 219), info.adAuthorText);
      }

      if (info.authorIconGuide != null && !info.authorIconGuide.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decode(new byte[]{}, 108), info.authorIconGuide);
      }

      // Only true is written; false is left out, and optBoolean supplies false on read.
      if (info.followed) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 97), info.followed);
      }

      if (info.fansCount != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 93), info.fansCount);
      }

      if (info.brief != null && !info.brief.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 192), info.brief);
      }

      return result;
   }
}
