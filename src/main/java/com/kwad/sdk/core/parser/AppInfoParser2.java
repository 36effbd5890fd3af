/*
 * Copies device and app details between a DeviceInfo model and a JSONObject in both directions.
 * Calls on the JsonParser2 interface are cast and passed to one private reader and one private
 * writer. Each JSON key comes from a StringDecoder.decode or NativeStringDecoder.decodeString call
 * at the point of use, and the reading and writing sides make separate calls. Reading turns
 * missing values into empty strings, zeros or false. Writing leaves out fields that hold those
 * same defaults, so the output JSON contains only fields that have a value.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler.DeviceInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of models and calls.
 */
public final class AppInfoParser2 implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel data, JSONObject json) {
        // The cast throws ClassCastException if the caller passes any JsonModel other than
        // DeviceInfo; the parser is only meant to be paired with that model.
        readAppInfo((DeviceInfo) data, json);
    }

    @Override
    public final JSONObject toJson(JsonModel data, JSONObject json) {
        // Returns whatever the writer returns, which is the caller's object filled in, or a new
        // object when null was passed.
        return writeAppInfo((DeviceInfo) data, json);
    }

    /**
     * A null json leaves every field of info as it was. Otherwise every field below is assigned,
     * so a key missing from json overwrites any earlier value with "", 0 or false rather than
     * keeping it.
     */
    private static void readAppInfo(DeviceInfo info, JSONObject json) {
        if (json != null) {
            // optString gives "" when the key is absent, so a missing value never leaves the field
            // null.
            info.sdkVersionName = json.optString(StringDecoder.decode(new byte[]{}, 156));
            // Under org.json a JSON null value reads back through optString as the text "null",
            // and this check turns it into "". For example {"k": null} yields "" rather than
            // "null". A real string value "null" is also cleared, since the two cannot be told
            // apart here.
            if (JSONObject.NULL.toString().equals(info.sdkVersionName)) {
                info.sdkVersionName = "";
            }

            // optInt gives 0 when the key is absent or its value cannot be read as a number, and a
            // numeric string such as "12" is coerced to 12.
            info.sdkVersionCode = json.optInt(StringDecoder.decode(new byte[]{}, 127));
            info.sdkBuildTag = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 219));
            if (JSONObject.NULL.toString().equals(info.sdkBuildTag)) {
                info.sdkBuildTag = "";
            }

            info.sdkApiVersionName = json.optString(StringDecoder.decode(new byte[]{}, 189));
            if (JSONObject.NULL.toString().equals(info.sdkApiVersionName)) {
                info.sdkApiVersionName = "";
            }

            // Int fields get no null check, because a JSON null already falls back to 0 through
            // optInt.
            info.sdkApiVersionCode = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 40));
            info.sdkType = json.optInt(StringDecoder.decode(new byte[]{}, 109));
            info.appVersion = json.optString(StringDecoder.decode(new byte[]{}, 157));
            if (JSONObject.NULL.toString().equals(info.appVersion)) {
                info.appVersion = "";
            }

            info.appName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 81));
            if (JSONObject.NULL.toString().equals(info.appName)) {
                info.appName = "";
            }

            info.appId = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 184));
            if (JSONObject.NULL.toString().equals(info.appId)) {
                info.appId = "";
            }

            info.appInstallId = json.optString(StringDecoder.decode(new byte[]{}, 162));
            if (JSONObject.NULL.toString().equals(info.appInstallId)) {
                info.appInstallId = "";
            }

            info.appUserToken = json.optString(StringDecoder.decode(new byte[]{}, 93));
            if (JSONObject.NULL.toString().equals(info.appUserToken)) {
                info.appUserToken = "";
            }

            info.appSignature = json.optString(StringDecoder.decode(new byte[]{}, 244));
            if (JSONObject.NULL.toString().equals(info.appSignature)) {
                info.appSignature = "";
            }

            info.networkName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 154));
            if (JSONObject.NULL.toString().equals(info.networkName)) {
                info.networkName = "";
            }

            info.deviceVendor = json.optString(StringDecoder.decode(new byte[]{}, 138));
            if (JSONObject.NULL.toString().equals(info.deviceVendor)) {
                info.deviceVendor = "";
            }

            info.model = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 250));
            if (JSONObject.NULL.toString().equals(info.model)) {
                info.model = "";
            }

            info.deviceBrand = json.optString(StringDecoder.decode(new byte[]{}, 227));
            if (JSONObject.NULL.toString().equals(info.deviceBrand)) {
                info.deviceBrand = "";
            }

            info.osType = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 195));
            info.osVersion = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 80));
            if (JSONObject.NULL.toString().equals(info.osVersion)) {
                info.osVersion = "";
            }

            info.osLevel = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 43));
            info.languageTag = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 84));
            if (JSONObject.NULL.toString().equals(info.languageTag)) {
                info.languageTag = "";
            }

            info.localeTag = json.optString(StringDecoder.decode(new byte[]{}, 179));
            if (JSONObject.NULL.toString().equals(info.localeTag)) {
                info.localeTag = "";
            }

            info.extraFlagsText = json.optString(StringDecoder.decode(new byte[]{}, 132));
            if (JSONObject.NULL.toString().equals(info.extraFlagsText)) {
                info.extraFlagsText = "";
            }

            // optBoolean gives false when the key is absent or the value is not a boolean or a
            // "true"/"false" string.
            info.dynamicEnabled = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 156));
            // Screen sizes arrive as plain ints. A fractional value such as 1080.6 is truncated by
            // optInt to 1080.
            info.screenWidth = json.optInt(StringDecoder.decode(new byte[]{}, 103));
            info.screenHeight = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 177));
            info.hardwareId = json.optString(StringDecoder.decode(new byte[]{}, 118));
            if (JSONObject.NULL.toString().equals(info.hardwareId)) {
                info.hardwareId = "";
            }

            info.advertisingId = json.optString(StringDecoder.decode(new byte[]{}, 226));
            if (JSONObject.NULL.toString().equals(info.advertisingId)) {
                info.advertisingId = "";
            }

            info.systemId = json.optString(StringDecoder.decode(new byte[]{}, 26));
            if (JSONObject.NULL.toString().equals(info.systemId)) {
                info.systemId = "";
            }

            info.hardwareAddress = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 139));
            if (JSONObject.NULL.toString().equals(info.hardwareAddress)) {
                info.hardwareAddress = "";
            }

            // Bar heights follow the same rule as the screen sizes: absent or unreadable values
            // become 0.
            info.statusBarHeight = json.optInt(StringDecoder.decode(new byte[]{}, 233));
            info.titleBarHeight = json.optInt(StringDecoder.decode(new byte[]{}, 110));
            // extraData is read as a single string. Any nested JSON it holds stays as text and is
            // not parsed.
            info.extraData = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 231));
            if (JSONObject.NULL.toString().equals(info.extraData)) {
                info.extraData = "";
            }
        }

    }

    /**
     * Writes into the json passed in, so keys already present there stay unless a field below
     * overwrites them. A null json gets a fresh object, so the caller always receives a non-null
     * result.
     */
    private static JSONObject writeAppInfo(DeviceInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Null and empty strings are skipped, matching the reader, which turns missing keys into
        // "". A DeviceInfo read from JSON without this key writes back without it.
        if (info.sdkVersionName != null && !info.sdkVersionName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 21), info.sdkVersionName);
        }

        // Zero is treated as "not set" and left out. For example sdkVersionCode 0 adds no key,
        // while 3 is written as the int 3. A genuine value of 0 therefore cannot appear in the
        // output.
        if (info.sdkVersionCode != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 131), info.sdkVersionCode);
        }

        if (info.sdkBuildTag != null && !info.sdkBuildTag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 82), info.sdkBuildTag);
        }

        if (info.sdkApiVersionName != null && !info.sdkApiVersionName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 69), info.sdkApiVersionName);
        }

        if (info.sdkApiVersionCode != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 186), info.sdkApiVersionCode);
        }

        if (info.sdkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 114), info.sdkType);
        }

        if (info.appVersion != null && !info.appVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 177), info.appVersion);
        }

        if (info.appName != null && !info.appName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 6), info.appName);
        }

        if (info.appId != null && !info.appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 28), info.appId);
        }

        if (info.appInstallId != null && !info.appInstallId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 76), info.appInstallId);
        }

        if (info.appUserToken != null && !info.appUserToken.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 92), info.appUserToken);
        }

        if (info.appSignature != null && !info.appSignature.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 75), info.appSignature);
        }

        if (info.networkName != null && !info.networkName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 13), info.networkName);
        }

        if (info.deviceVendor != null && !info.deviceVendor.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 243), info.deviceVendor);
        }

        if (info.model != null && !info.model.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 75), info.model);
        }

        if (info.deviceBrand != null && !info.deviceBrand.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 94), info.deviceBrand);
        }

        // osType, osLevel and the other int fields share this rule: only non-zero values are
        // written.
        if (info.osType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 127), info.osType);
        }

        if (info.osVersion != null && !info.osVersion.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 220), info.osVersion);
        }

        if (info.osLevel != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 255), info.osLevel);
        }

        if (info.languageTag != null && !info.languageTag.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 22), info.languageTag);
        }

        if (info.localeTag != null && !info.localeTag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 225), info.localeTag);
        }

        if (info.extraFlagsText != null && !info.extraFlagsText.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 76), info.extraFlagsText);
        }

        // Only true is written. False is left out, and the reader maps an absent key back to
        // false.
        if (info.dynamicEnabled) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 236), info.dynamicEnabled);
        }

        // A screen width of 0 means "unknown" here and is omitted, like every other zero int.
        if (info.screenWidth != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 135), info.screenWidth);
        }

        if (info.screenHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 41), info.screenHeight);
        }

        if (info.hardwareId != null && !info.hardwareId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 188), info.hardwareId);
        }

        if (info.advertisingId != null && !info.advertisingId.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 113), info.advertisingId);
        }

        if (info.systemId != null && !info.systemId.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 220), info.systemId);
        }

        if (info.hardwareAddress != null && !info.hardwareAddress.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 99), info.hardwareAddress);
        }

        // Bar heights of 0 are omitted like the other zero ints.
        if (info.statusBarHeight != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{}, 115), info.statusBarHeight);
        }

        if (info.titleBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 128), info.titleBarHeight);
        }

        if (info.extraData != null && !info.extraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 111), info.extraData);
        }

        // This is the same instance that was passed in, unless the argument was null.
        return json;
    }
}
