/*
 * Maps an AdInfo.DownloadSafeInfo model to and from a JSONObject through JsonParser2. parseJson
 * reads strings as empty when the key is missing, numbers as 0 and most flags as false, while two
 * flags fall back to values built from strings. toJson omits empty strings, zero and false, but
 * writes those two flags on every call and always hands the nested compliance model to
 * JsonUtils.putJsonModel. Only the model passed to each method is touched.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.decoder.decryptor.crypt.impl.StringDecoder;

import org.json.JSONObject;

public final class DownloadSafeInfoJsonParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast happens before the null check, so a wrong model type throws ClassCastException
      // even for a null json.
      AdInfo.DownloadSafeInfo info = (AdInfo.DownloadSafeInfo)model;
      // A null json returns early and leaves every field, including complianceInfo, unchanged.
      if(json == null) {
         return;
      }

      // Missing keys give an empty string. Where org.json renders a JSON null as its text, the
      // check below also maps that text, or a real string equal to it, to an empty string.
      info.permissionInfo = json.optString(StringDecoder.decode(new byte[0], 56));
      if(JSONObject.NULL.toString().equals(info.permissionInfo)) {
         info.permissionInfo = "";
      }

      info.appName = json.optString(StringDecoder.decode(new byte[0], 144));
      if(JSONObject.NULL.toString().equals(info.appName)) {
         info.appName = "";
      }

      info.corporationName = json.optString(StringDecoder.decode(new byte[0], 135));
      if(JSONObject.NULL.toString().equals(info.corporationName)) {
         info.corporationName = "";
      }

      // packageSize becomes 0 when the key is missing, which is the same value toJson leaves out.
      info.packageSize = json.optLong(StringDecoder.decode(new byte[0], 47));
      info.appVersion = json.optString(NativeStringDecoder.decodeString(new byte[0], 88));
      if(JSONObject.NULL.toString().equals(info.appVersion)) {
         info.appVersion = "";
      }

      info.appPrivacyUrl = json.optString(NativeStringDecoder.decodeString(new byte[0], 175));
      if(JSONObject.NULL.toString().equals(info.appPrivacyUrl)) {
         info.appPrivacyUrl = "";
      }

      info.appPermissionInfoUrl = json.optString(StringDecoder.decode(new byte[0], 61));
      if(JSONObject.NULL.toString().equals(info.appPermissionInfoUrl)) {
         info.appPermissionInfoUrl = "";
      }

      info.introductionInfo = json.optString(StringDecoder.decode(new byte[0], 149));
      if(JSONObject.NULL.toString().equals(info.introductionInfo)) {
         info.introductionInfo = "";
      }

      info.introductionInfoUrl = json.optString(StringDecoder.decode(new byte[0], 131));
      if(JSONObject.NULL.toString().equals(info.introductionInfoUrl)) {
         info.introductionInfoUrl = "";
      }

      info.secWindowPopNoWifiSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[0], 34));
      info.secWindowPopSwitch = json.optBoolean(NativeStringDecoder.decodeString(new byte[0], 214));
      // Unlike the other flags, a missing key here falls back to the value of the Boolean(String)
      // constructor, which is true only when its text equals "true" ignoring case; any other text,
      // null included, gives false.
      info.downloadPauseEnable = json.optBoolean(StringDecoder.decode(new byte[0], 106), (new Boolean(StringDecoder.decode(new byte[0], 174))).booleanValue());
      info.windowPopUrl = json.optString(StringDecoder.decode(new byte[0], 165));
      if(JSONObject.NULL.toString().equals(info.windowPopUrl)) {
         info.windowPopUrl = "";
      }

      // The same fallback scheme as downloadPauseEnable, with its own default text.
      info.webPageTipbarSwitch = json.optBoolean(StringDecoder.decode(new byte[0], 80), (new Boolean(NativeStringDecoder.decodeString(new byte[0], 124))).booleanValue());
      info.webPageTipbarText = json.optString(StringDecoder.decode(new byte[0], 28));
      if(JSONObject.NULL.toString().equals(info.webPageTipbarText)) {
         info.webPageTipbarText = "";
      }

      info.autoDownloadUrl = json.optString(NativeStringDecoder.decodeString(new byte[0], 194));
      if(JSONObject.NULL.toString().equals(info.autoDownloadUrl)) {
         info.autoDownloadUrl = "";
      }

      // A new ComplianceInfo replaces the old one on each parse with a non-null json, so earlier
      // nested values never carry over. optJSONObject passes null when the key is missing or does
      // not hold an object, and ComplianceInfo.parseJson decides what that means.
      info.complianceInfo = new AdInfo.ComplianceInfo();
      info.complianceInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[0], 75)));
      info.recordNumber = json.optString(StringDecoder.decode(new byte[0], 104));
      if(JSONObject.NULL.toString().equals(info.recordNumber)) {
         info.recordNumber = "";
      }

   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      AdInfo.DownloadSafeInfo info = (AdInfo.DownloadSafeInfo)model;
      // When a target is supplied, fields are added to it and that same object is returned.
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      if(info.permissionInfo != null && !info.permissionInfo.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 67), info.permissionInfo);
      }

      if(info.appName != null && !info.appName.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 251), info.appName);
      }

      if(info.corporationName != null && !info.corporationName.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 241), info.corporationName);
      }

      // A size of 0 is skipped; optLong reads the missing key back as 0.
      if(info.packageSize != 0L) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 69), info.packageSize);
      }

      if(info.appVersion != null && !info.appVersion.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 166), info.appVersion);
      }

      if(info.appPrivacyUrl != null && !info.appPrivacyUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 153), info.appPrivacyUrl);
      }

      if(info.appPermissionInfoUrl != null && !info.appPermissionInfoUrl.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 32), info.appPermissionInfoUrl);
      }

      if(info.introductionInfo != null && !info.introductionInfo.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 173), info.introductionInfo);
      }

      if(info.introductionInfoUrl != null && !info.introductionInfoUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 120), info.introductionInfoUrl);
      }

      // Only true is written; an omitted key reads back as false.
      if(info.secWindowPopNoWifiSwitch) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 227), info.secWindowPopNoWifiSwitch);
      }

      if(info.secWindowPopSwitch) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 166), info.secWindowPopSwitch);
      }

      // This flag is written even when false: if the key were omitted, parseJson would use its
      // string-built fallback rather than false.
      JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 246), info.downloadPauseEnable);
      if(info.windowPopUrl != null && !info.windowPopUrl.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 101), info.windowPopUrl);
      }

      // As with downloadPauseEnable, this flag is always written so that parseJson never falls
      // back to its default for it.
      JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 114), info.webPageTipbarSwitch);
      if(info.webPageTipbarText != null && !info.webPageTipbarText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 113), info.webPageTipbarText);
      }

      if(info.autoDownloadUrl != null && !info.autoDownloadUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 168), info.autoDownloadUrl);
      }

      // The nested model is passed on every call, even if it is null or was never parsed. What
      // ends up in the output in those cases depends on JsonUtils.putJsonModel.
      JsonUtils.putJsonModel(result, StringDecoder.decode(new byte[0], 32), info.complianceInfo);
      if(info.recordNumber != null && !info.recordNumber.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 122), info.recordNumber);
      }

      return result;
   }
}
