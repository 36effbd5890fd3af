/*
 * Maps a DownloadParams model to and from a JSONObject through the JsonParser2 interface.
 * parseJson reads each field with the opt* accessors, so a missing key leaves string fields empty
 * and numeric or boolean fields at 0 or false. toJson writes only the fields that differ from
 * those defaults, so a model holding only defaults gives no keys, and parsing that output gives
 * the same defaults back. The two methods share no state beyond the model they are given.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.decoder.decryptor.crypt.impl.StringDecoder;

import org.json.JSONObject;

public final class DownloadParamsJsonParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast comes before the null check, so a model of any other type throws
      // ClassCastException even when json is null.
      DownloadParams params = (DownloadParams)model;
      // A null json leaves every field of the model as it was; nothing is reset to defaults.
      if(json == null) {
         return;
      }

      // optString yields an empty string for a missing key. On org.json versions that render a
      // JSON null as its text, the check below maps that text to an empty string, and a real
      // string with the same text is emptied too.
      params.mDownloadid = json.optString(StringDecoder.decode(new byte[0], 5));
      if(JSONObject.NULL.toString().equals(params.mDownloadid)) {
         params.mDownloadid = "";
      }

      params.mAppName = json.optString(StringDecoder.decode(new byte[0], 52));
      if(JSONObject.NULL.toString().equals(params.mAppName)) {
         params.mAppName = "";
      }

      params.mPkgname = json.optString(StringDecoder.decode(new byte[0], 33));
      if(JSONObject.NULL.toString().equals(params.mPkgname)) {
         params.mPkgname = "";
      }

      params.mVersion = json.optString(StringDecoder.decode(new byte[0], 57));
      if(JSONObject.NULL.toString().equals(params.mVersion)) {
         params.mVersion = "";
      }

      params.mVersionCode = json.optString(StringDecoder.decode(new byte[0], 17));
      if(JSONObject.NULL.toString().equals(params.mVersionCode)) {
         params.mVersionCode = "";
      }

      // optLong returns 0 for a missing key or one that cannot be read as a number, so no
      // null-text check follows.
      params.mAppSize = json.optLong(StringDecoder.decode(new byte[0], 41));
      params.mFileMd5 = json.optString(StringDecoder.decode(new byte[0], 101));
      if(JSONObject.NULL.toString().equals(params.mFileMd5)) {
         params.mFileMd5 = "";
      }

      params.mFileUrl = json.optString(StringDecoder.decode(new byte[0], 39));
      if(JSONObject.NULL.toString().equals(params.mFileUrl)) {
         params.mFileUrl = "";
      }

      params.mAppIcon = json.optString(NativeStringDecoder.decodeString(new byte[0], 172));
      if(JSONObject.NULL.toString().equals(params.mAppIcon)) {
         params.mAppIcon = "";
      }

      params.mShortDesc = json.optString(NativeStringDecoder.decodeString(new byte[0], 20));
      if(JSONObject.NULL.toString().equals(params.mShortDesc)) {
         params.mShortDesc = "";
      }

      // optInt and optBoolean here default to 0 and false, the same values that toJson treats as
      // absent.
      params.mTaskId = json.optInt(StringDecoder.decode(new byte[0], 118));
      params.filePath = json.optString(NativeStringDecoder.decodeString(new byte[0], 177));
      if(JSONObject.NULL.toString().equals(params.filePath)) {
         params.filePath = "";
      }

      params.requestInstallPermission = json.optBoolean(StringDecoder.decode(new byte[0], 100));
      params.downloadEnablePause = json.optBoolean(StringDecoder.decode(new byte[0], 7));
      params.downloadPlace = json.optInt(NativeStringDecoder.decodeString(new byte[0], 21));
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      DownloadParams params = (DownloadParams)model;
      // When a target object is passed in, the fields are added to it and that same object is
      // returned; keys it already holds stay unless overwritten below.
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      // Null and empty strings are both skipped, so parsing the result restores them as empty
      // strings, never as null.
      if(params.mDownloadid != null && !params.mDownloadid.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 193), params.mDownloadid);
      }

      if(params.mAppName != null && !params.mAppName.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 249), params.mAppName);
      }

      if(params.mPkgname != null && !params.mPkgname.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 105), params.mPkgname);
      }

      if(params.mVersion != null && !params.mVersion.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 188), params.mVersion);
      }

      if(params.mVersionCode != null && !params.mVersionCode.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 122), params.mVersionCode);
      }

      // A size of 0 is omitted, and optLong reads the missing key back as 0, so a round trip keeps
      // the value.
      if(params.mAppSize != 0L) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 31), params.mAppSize);
      }

      if(params.mFileMd5 != null && !params.mFileMd5.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 165), params.mFileMd5);
      }

      if(params.mFileUrl != null && !params.mFileUrl.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 51), params.mFileUrl);
      }

      if(params.mAppIcon != null && !params.mAppIcon.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 246), params.mAppIcon);
      }

      if(params.mShortDesc != null && !params.mShortDesc.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], 16), params.mShortDesc);
      }

      if(params.mTaskId != 0) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 238), params.mTaskId);
      }

      if(params.filePath != null && !params.filePath.equals("")) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 65), params.filePath);
      }

      // Only true is written; a false flag is left out and reads back as false through optBoolean.
      if(params.requestInstallPermission) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 99), params.requestInstallPermission);
      }

      if(params.downloadEnablePause) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 194), params.downloadEnablePause);
      }

      if(params.downloadPlace != 0) {
         JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[0], 170), params.downloadPlace);
      }

      return result;
   }
}
