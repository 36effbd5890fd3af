/*
 * Converts ActionReport objects to and from org.json JSONObjects for the JsonParser2 interface.
 * parseJson16 hands off to parseFields, which reads each field with the opt getters so that
 * missing keys fall back to defaults and JSON nulls in string fields become empty strings. toJson
 * hands off to buildJson, which writes back mostly the non-default values. Every JSON key comes
 * from a decode or decodeString call on an empty byte array and a number, and the read side and
 * write side make separate calls, so changing a key means changing it in both methods. The class
 * holds no state and works only on the objects passed in.
 */
package com.kwad.sdk.core.parser;

import static com.Oo.oo.OOoO.NativeStringDecoder.decodeString;
import static encrypted.strings.runtime.decoder.impl.StringDecoder.decode;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ActionReport;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Final and stateless, so one instance can serve any number of reports because every method works
 * only on its arguments.
 */
public final class ReportDataParser implements JsonParser2 {

    /**
     * Fills dataItem in place from jsonObject. A null jsonObject leaves every field as it was. A
     * non-null one overwrites every listed field, so a key missing from the input resets that
     * field to its default (0, false, empty string, or null for objects and arrays) rather than
     * keeping an earlier value.
     */
    private static void parseFields(ActionReport dataItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optLong returns 0 when the key is absent or its value cannot be read as a number, so 0
        // here means both "not sent" and a real zero; buildJson follows the same convention by
        // skipping zero longs.
        dataItem.timestamp = jsonObject.optLong(decode(new byte[] {}, 86));

        // optString yields an empty string for a missing key, but depending on the org.json
        // implementation an explicit JSON null can come back as the text of JSONObject.NULL, which
        // the next check handles.
        dataItem.sessionId = jsonObject.optString(decodeString(new byte[] {}, 204));

        // Maps the text "null" to empty so that a JSON null and a missing key end up alike; this
        // also turns a real string value spelled "null" into empty. For example, a null session
        // value in the input gives an empty sessionId, which buildJson then leaves out. Every
        // string field below repeats this pattern.
        if (JSONObject.NULL.toString().equals(dataItem.sessionId)) {
            dataItem.sessionId = "";
        }

        dataItem.sequenceId = jsonObject.optLong(decode(new byte[] {}, 131));

        dataItem.listSequenceId = jsonObject.optLong(decodeString(new byte[] {}, 63));

        dataItem.actionType = jsonObject.optLong(decode(new byte[] {}, 187));

        dataItem.payload = jsonObject.optString(decode(new byte[] {}, 210));

        if (JSONObject.NULL.toString().equals(dataItem.payload)) {
            dataItem.payload = "";
        }

        dataItem.llsid = jsonObject.optLong(decode(new byte[] {}, 64));

        // optJSONObject returns null when the key is missing or holds something other than an
        // object, so extraData may be null after parsing.
        dataItem.extraData = jsonObject.optJSONObject(decode(new byte[] {}, 245));


        dataItem.impressionExtra = jsonObject.optJSONObject(decodeString(new byte[] {}, 14));


        dataItem.posId = jsonObject.optLong(decode(new byte[] {}, 103));

        dataItem.contentType = jsonObject.optInt(decode(new byte[] {}, 216));

        dataItem.realShowType = jsonObject.optInt(decode(new byte[] {}, 6));

        dataItem.photoId = jsonObject.optLong(decodeString(new byte[] {}, 251));

        dataItem.position = jsonObject.optLong(decode(new byte[] {}, 80));

        dataItem.playDuration = jsonObject.optLong(decode(new byte[] {}, 141));

        dataItem.validPlayDuration = jsonObject.optLong(decode(new byte[] {}, 66));

        dataItem.playCount = jsonObject.optLong(decode(new byte[] {}, 81));

        dataItem.playStartTime = jsonObject.optLong(decodeString(new byte[] {}, 11));

        dataItem.blockDuration = jsonObject.optLong(decodeString(new byte[] {}, 111));

        dataItem.blockCount = jsonObject.optLong(decode(new byte[] {}, 204));

        dataItem.intervalDuration = jsonObject.optLong(decodeString(new byte[] {}, 148));

        dataItem.totalIntervalDuration = jsonObject.optLong(decodeString(new byte[] {}, 79));

        dataItem.flowStartTime = jsonObject.optLong(decode(new byte[] {}, 86));

        // Unlike most int fields, contentSourceType falls back to a number parsed from a decoded
        // string when the key is absent. new Integer throws NumberFormatException if that string
        // is not an integer, which would stop the parse midway and leave dataItem only partly
        // filled.
        dataItem.contentSourceType = jsonObject.optInt(decode(new byte[] {}, 5),
                new Integer(decodeString(new byte[] {}, 94)).intValue());

        dataItem.contentSourceSubType = jsonObject.optInt(decode(new byte[] {}, 186));

        dataItem.entryPageSource = jsonObject.optString(decode(new byte[] {}, 130));

        if (JSONObject.NULL.toString().equals(dataItem.entryPageSource)) {
            dataItem.entryPageSource = "";
        }

        // A new URLPackage is created on every parse, replacing any earlier one, and is given the
        // nested object. That object is null when the key is missing or is not an object; how the
        // null case is handled is up to URLPackage.parseJson.
        dataItem.urlPackage = new URLPackage();
        dataItem.urlPackage.parseJson(jsonObject.optJSONObject(decode(new byte[] {}, 168)));

        // The referring package follows the same pattern and is kept in its own separate
        // URLPackage instance.
        dataItem.referUrlPackage = new URLPackage();
        dataItem.referUrlPackage.parseJson(jsonObject.optJSONObject(decodeString(new byte[] {}, 187)));

        dataItem.referPhotoId = jsonObject.optLong(decodeString(new byte[] {}, 119));

        dataItem.referInfo = jsonObject.optString(decode(new byte[] {}, 241));

        if (JSONObject.NULL.toString().equals(dataItem.referInfo)) {
            dataItem.referInfo = "";
        }

        // optJSONArray gives null for a missing or non-array value, so every list field may be
        // null after parsing.
        dataItem.appList = jsonObject.optJSONArray(decodeString(new byte[] {}, 250));

        dataItem.runningAppList = jsonObject.optJSONArray(decodeString(new byte[] {}, 37));

        // The nested counter model is also rebuilt on every parse, so counts from an earlier parse
        // never carry over.
        dataItem.reportCount = new ActionReport.ReportCount();
        dataItem.reportCount.parseJson(jsonObject.optJSONObject(decode(new byte[] {}, 128)));

        dataItem.clickAreaType = jsonObject.optInt(decodeString(new byte[] {}, 38));

        dataItem.clickType = jsonObject.optInt(decode(new byte[] {}, 226));

        // clickPositionType, slideType, errorCode, pageType and displayStage use the same
        // parsed-fallback rule as contentSourceType. buildJson always writes these six fields, so
        // a stored 0 is read back as 0 and not replaced by the fallback.
        dataItem.clickPositionType = jsonObject.optInt(decodeString(new byte[] {}, 206),
                new Integer(decodeString(new byte[] {}, 163)).intValue());

        dataItem.itemClickType = jsonObject.optInt(decodeString(new byte[] {}, 250));

        dataItem.slideType = jsonObject.optInt(decode(new byte[] {}, 245),
                new Integer(decodeString(new byte[] {}, 243)).intValue());

        dataItem.failUrl = jsonObject.optString(decode(new byte[] {}, 14));

        if (JSONObject.NULL.toString().equals(dataItem.failUrl)) {
            dataItem.failUrl = "";
        }

        dataItem.errorMsg = jsonObject.optString(decode(new byte[] {}, 172));

        if (JSONObject.NULL.toString().equals(dataItem.errorMsg)) {
            dataItem.errorMsg = "";
        }

        dataItem.errorCode = jsonObject.optInt(decode(new byte[] {}, 54),
                new Integer(decode(new byte[] {}, 238)).intValue());

        dataItem.creativeId = jsonObject.optLong(decode(new byte[] {}, 156));

        dataItem.errorDetail = jsonObject.optString(decode(new byte[] {}, 205));

        if (JSONObject.NULL.toString().equals(dataItem.errorDetail)) {
            dataItem.errorDetail = "";
        }

        // Like extraData, this is null when the key is absent or not an object.
        dataItem.adExtraData = jsonObject.optJSONObject(decodeString(new byte[] {}, 20));

        dataItem.trackList = jsonObject.optJSONArray(decode(new byte[] {}, 11));

        dataItem.downloadDuration = jsonObject.optLong(decodeString(new byte[] {}, 2));

        dataItem.pageType = jsonObject.optInt(decodeString(new byte[] {}, 33),
                new Integer(decode(new byte[] {}, 108)).intValue());

        dataItem.downloadSource = jsonObject.optInt(decodeString(new byte[] {}, 65));

        dataItem.downloadStatus = jsonObject.optInt(decodeString(new byte[] {}, 118));

        dataItem.installStatus = jsonObject.optInt(decodeString(new byte[] {}, 207));

        dataItem.appInfoList = jsonObject.optJSONArray(decode(new byte[] {}, 251));

        // optBoolean gives false for a missing key; buildJson writes this field only when it is
        // true, so the two methods agree.
        dataItem.replay = jsonObject.optBoolean(decodeString(new byte[] {}, 209));

        dataItem.sceneTag = jsonObject.optString(decodeString(new byte[] {}, 225));

        if (JSONObject.NULL.toString().equals(dataItem.sceneTag)) {
            dataItem.sceneTag = "";
        }

        dataItem.displayStage = jsonObject.optInt(decodeString(new byte[] {}, 232),
                new Integer(decode(new byte[] {}, 187)).intValue());

        dataItem.clickTime = jsonObject.optLong(decodeString(new byte[] {}, 17));

        dataItem.showTime = jsonObject.optLong(decodeString(new byte[] {}, 137));

        dataItem.animationType = jsonObject.optInt(decodeString(new byte[] {}, 50));

        dataItem.webUrl = jsonObject.optString(decodeString(new byte[] {}, 46));

        if (JSONObject.NULL.toString().equals(dataItem.webUrl)) {
            dataItem.webUrl = "";
        }

        dataItem.loadStartTime = jsonObject.optLong(decodeString(new byte[] {}, 52));

        dataItem.loadEndTime = jsonObject.optLong(decodeString(new byte[] {}, 28));

        dataItem.renderStartTime = jsonObject.optLong(decodeString(new byte[] {}, 195));

        dataItem.renderEndTime = jsonObject.optLong(decodeString(new byte[] {}, 103));

        dataItem.pageUrl = jsonObject.optString(decodeString(new byte[] {}, 113));

        if (JSONObject.NULL.toString().equals(dataItem.pageUrl)) {
            dataItem.pageUrl = "";
        }

        dataItem.deepLinkUrl = jsonObject.optString(decodeString(new byte[] {}, 158));

        if (JSONObject.NULL.toString().equals(dataItem.deepLinkUrl)) {
            dataItem.deepLinkUrl = "";
        }

        dataItem.requestStartTime = jsonObject.optLong(decodeString(new byte[] {}, 30));

        dataItem.requestEndTime = jsonObject.optLong(decodeString(new byte[] {}, 27));

        dataItem.requestStatus = jsonObject.optInt(decodeString(new byte[] {}, 154));

        dataItem.adIdList = jsonObject.optJSONArray(decode(new byte[] {}, 41));

        dataItem.requestDuration = jsonObject.optLong(decode(new byte[] {}, 224));

        dataItem.templateList = jsonObject.optJSONArray(decode(new byte[] {}, 107));

        dataItem.templateId = jsonObject.optString(decode(new byte[] {}, 74));

        if (JSONObject.NULL.toString().equals(dataItem.templateId)) {
            dataItem.templateId = "";
        }

        dataItem.templateVersion = jsonObject.optString(decodeString(new byte[] {}, 173));

        if (JSONObject.NULL.toString().equals(dataItem.templateVersion)) {
            dataItem.templateVersion = "";
        }

        dataItem.bundleId = jsonObject.optString(decodeString(new byte[] {}, 125));

        if (JSONObject.NULL.toString().equals(dataItem.bundleId)) {
            dataItem.bundleId = "";
        }

        dataItem.bundleVersion = jsonObject.optString(decode(new byte[] {}, 89));

        if (JSONObject.NULL.toString().equals(dataItem.bundleVersion)) {
            dataItem.bundleVersion = "";
        }

        dataItem.componentName = jsonObject.optString(decodeString(new byte[] {}, 70));

        if (JSONObject.NULL.toString().equals(dataItem.componentName)) {
            dataItem.componentName = "";
        }

        dataItem.componentStatus = jsonObject.optInt(decode(new byte[] {}, 169));

        dataItem.moduleName = jsonObject.optString(decodeString(new byte[] {}, 29));

        if (JSONObject.NULL.toString().equals(dataItem.moduleName)) {
            dataItem.moduleName = "";
        }

        dataItem.moduleVersion = jsonObject.optString(decodeString(new byte[] {}, 192));

        if (JSONObject.NULL.toString().equals(dataItem.moduleVersion)) {
            dataItem.moduleVersion = "";
        }

        dataItem.trace = jsonObject.optString(decodeString(new byte[] {}, 179));

        if (JSONObject.NULL.toString().equals(dataItem.trace)) {
            dataItem.trace = "";
        }

        dataItem.networkType = jsonObject.optInt(decode(new byte[] {}, 73));

        dataItem.screenOrientation = jsonObject.optInt(decodeString(new byte[] {}, 66));

        dataItem.sdkVersion = jsonObject.optString(decode(new byte[] {}, 11));

        if (JSONObject.NULL.toString().equals(dataItem.sdkVersion)) {
            dataItem.sdkVersion = "";
        }

        dataItem.sdkApiVersion = jsonObject.optString(decode(new byte[] {}, 13));

        if (JSONObject.NULL.toString().equals(dataItem.sdkApiVersion)) {
            dataItem.sdkApiVersion = "";
        }

        dataItem.hostVersion = jsonObject.optString(decodeString(new byte[] {}, 108));

        if (JSONObject.NULL.toString().equals(dataItem.hostVersion)) {
            dataItem.hostVersion = "";
        }

        dataItem.sdkType = jsonObject.optInt(decodeString(new byte[] {}, 145));

        dataItem.startUpTime = jsonObject.optLong(decodeString(new byte[] {}, 134));

        dataItem.upTime = jsonObject.optLong(decode(new byte[] {}, 41));

        dataItem.bidPrice = jsonObject.optLong(decodeString(new byte[] {}, 69));

        dataItem.clientExtra = jsonObject.optString(decodeString(new byte[] {}, 118));

        if (JSONObject.NULL.toString().equals(dataItem.clientExtra)) {
            dataItem.clientExtra = "";
        }

        dataItem.serverExtra = jsonObject.optString(decode(new byte[] {}, 9));

        if (JSONObject.NULL.toString().equals(dataItem.serverExtra)) {
            dataItem.serverExtra = "";
        }
    }

    /**
     * Writes dataItem into jsonObject, or into a new JSONObject when the argument is null, and
     * returns that object. When a caller passes its own object, keys for skipped fields keep
     * whatever the caller had there, so the result is a merge and not a fresh snapshot.
     */
    private static JSONObject buildJson(ActionReport dataItem, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Numeric fields are written only when non-zero, and string fields only when non-null and
        // non-empty, which keeps the output small and still round-trips through parseFields. A
        // timestamp of 1500 is written and read back as 1500, while 0 is omitted and read back as
        // 0 by optLong.
        if (dataItem.timestamp != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 184), dataItem.timestamp);
        }
        // A null sessionId is skipped just like an empty one; after a round trip it comes back as
        // an empty string, not null.
        if (dataItem.sessionId != null && !dataItem.sessionId.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 50), dataItem.sessionId);
        }
        if (dataItem.sequenceId != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 98), dataItem.sequenceId);
        }
        if (dataItem.listSequenceId != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 213), dataItem.listSequenceId);
        }
        if (dataItem.actionType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 204), dataItem.actionType);
        }
        if (dataItem.payload != null && !dataItem.payload.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 162), dataItem.payload);
        }
        if (dataItem.llsid != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 16), dataItem.llsid);
        }
        // Object and array fields go to putValue with no null check, so whether a null extraData
        // produces a key depends on JsonUtils.putValue.
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 77), dataItem.extraData);
        JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 207), dataItem.impressionExtra);
        if (dataItem.posId != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 174), dataItem.posId);
        }
        if (dataItem.contentType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 20), dataItem.contentType);
        }
        if (dataItem.realShowType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 48), dataItem.realShowType);
        }
        if (dataItem.photoId != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 54), dataItem.photoId);
        }
        if (dataItem.position != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 150), dataItem.position);
        }
        if (dataItem.playDuration != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 115), dataItem.playDuration);
        }
        if (dataItem.validPlayDuration != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 42), dataItem.validPlayDuration);
        }
        if (dataItem.playCount != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 244), dataItem.playCount);
        }
        if (dataItem.playStartTime != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 85), dataItem.playStartTime);
        }
        if (dataItem.blockDuration != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 112), dataItem.blockDuration);
        }
        if (dataItem.blockCount != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 28), dataItem.blockCount);
        }
        if (dataItem.intervalDuration != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 143), dataItem.intervalDuration);
        }
        if (dataItem.totalIntervalDuration != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 51), dataItem.totalIntervalDuration);
        }
        if (dataItem.flowStartTime != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 11), dataItem.flowStartTime);
        }
        // Written with no zero check. Omitting 0 here would make a later parseFields return the
        // decoded fallback instead of 0.
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 160), dataItem.contentSourceType);
        if (dataItem.contentSourceSubType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 229), dataItem.contentSourceSubType);
        }
        if (dataItem.entryPageSource != null && !dataItem.entryPageSource.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 140), dataItem.entryPageSource);
        }
        // Nested models use putJsonModel rather than putValue and are passed without a null check,
        // leaving that case to JsonUtils.
        JsonUtils.putJsonModel(jsonObject, decodeString(new byte[] {}, 212), dataItem.urlPackage);
        JsonUtils.putJsonModel(jsonObject, decodeString(new byte[] {}, 133), dataItem.referUrlPackage);
        if (dataItem.referPhotoId != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 167), dataItem.referPhotoId);
        }
        if (dataItem.referInfo != null && !dataItem.referInfo.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 22), dataItem.referInfo);
        }
        JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 20), dataItem.appList);
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 204), dataItem.runningAppList);
        JsonUtils.putJsonModel(jsonObject, decode(new byte[] {}, 97), dataItem.reportCount);
        if (dataItem.clickAreaType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 197), dataItem.clickAreaType);
        }
        if (dataItem.clickType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 137), dataItem.clickType);
        }
        // Written unconditionally, like the other fields that have a parsed fallback in
        // parseFields.
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 192), dataItem.clickPositionType);
        if (dataItem.itemClickType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 195), dataItem.itemClickType);
        }
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 209), dataItem.slideType);
        if (dataItem.failUrl != null && !dataItem.failUrl.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 61), dataItem.failUrl);
        }
        if (dataItem.errorMsg != null && !dataItem.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 95), dataItem.errorMsg);
        }
        // Because errorCode is always written, a report with no error still carries this key in
        // its output.
        JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 170), dataItem.errorCode);
        if (dataItem.creativeId != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 122), dataItem.creativeId);
        }
        if (dataItem.errorDetail != null && !dataItem.errorDetail.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 235), dataItem.errorDetail);
        }
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 215), dataItem.adExtraData);
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 139), dataItem.trackList);
        if (dataItem.downloadDuration != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 56), dataItem.downloadDuration);
        }
        // Always written for the same fallback reason as clickPositionType.
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 50), dataItem.pageType);
        if (dataItem.downloadSource != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 40), dataItem.downloadSource);
        }
        if (dataItem.downloadStatus != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 175), dataItem.downloadStatus);
        }
        if (dataItem.installStatus != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 131), dataItem.installStatus);
        }
        JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 210), dataItem.appInfoList);
        // Booleans follow the same rule as numbers: only true is written, and a missing key is
        // read back as false.
        if (dataItem.replay != false) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 110), dataItem.replay);
        }
        if (dataItem.sceneTag != null && !dataItem.sceneTag.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 224), dataItem.sceneTag);
        }
        // Always written, the last of the six fields that have a parsed fallback.
        JsonUtils.putValue(jsonObject, decode(new byte[] {}, 195), dataItem.displayStage);
        if (dataItem.clickTime != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 254), dataItem.clickTime);
        }
        if (dataItem.showTime != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 20), dataItem.showTime);
        }
        if (dataItem.animationType != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 129), dataItem.animationType);
        }
        if (dataItem.webUrl != null && !dataItem.webUrl.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 67), dataItem.webUrl);
        }
        if (dataItem.loadStartTime != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 95), dataItem.loadStartTime);
        }
        if (dataItem.loadEndTime != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 178), dataItem.loadEndTime);
        }
        if (dataItem.renderStartTime != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 64), dataItem.renderStartTime);
        }
        if (dataItem.renderEndTime != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 150), dataItem.renderEndTime);
        }
        if (dataItem.pageUrl != null && !dataItem.pageUrl.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 99), dataItem.pageUrl);
        }
        if (dataItem.deepLinkUrl != null && !dataItem.deepLinkUrl.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 126), dataItem.deepLinkUrl);
        }
        if (dataItem.requestStartTime != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 85), dataItem.requestStartTime);
        }
        if (dataItem.requestEndTime != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 24), dataItem.requestEndTime);
        }
        if (dataItem.requestStatus != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 98), dataItem.requestStatus);
        }
        // List fields are always passed along, as with appList and trackList above, whether or not
        // they are null.
        JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 203), dataItem.adIdList);
        if (dataItem.requestDuration != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 15), dataItem.requestDuration);
        }
        JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 81), dataItem.templateList);
        if (dataItem.templateId != null && !dataItem.templateId.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 9), dataItem.templateId);
        }
        if (dataItem.templateVersion != null && !dataItem.templateVersion.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 51), dataItem.templateVersion);
        }
        if (dataItem.bundleId != null && !dataItem.bundleId.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 107), dataItem.bundleId);
        }
        if (dataItem.bundleVersion != null && !dataItem.bundleVersion.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 29), dataItem.bundleVersion);
        }
        if (dataItem.componentName != null && !dataItem.componentName.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 15), dataItem.componentName);
        }
        if (dataItem.componentStatus != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 179), dataItem.componentStatus);
        }
        if (dataItem.moduleName != null && !dataItem.moduleName.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 212), dataItem.moduleName);
        }
        if (dataItem.moduleVersion != null && !dataItem.moduleVersion.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 223), dataItem.moduleVersion);
        }
        if (dataItem.trace != null && !dataItem.trace.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 182), dataItem.trace);
        }
        if (dataItem.networkType != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 56), dataItem.networkType);
        }
        if (dataItem.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 144), dataItem.screenOrientation);
        }
        if (dataItem.sdkVersion != null && !dataItem.sdkVersion.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 69), dataItem.sdkVersion);
        }
        if (dataItem.sdkApiVersion != null && !dataItem.sdkApiVersion.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 20), dataItem.sdkApiVersion);
        }
        if (dataItem.hostVersion != null && !dataItem.hostVersion.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 219), dataItem.hostVersion);
        }
        if (dataItem.sdkType != 0) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 35), dataItem.sdkType);
        }
        if (dataItem.startUpTime != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 82), dataItem.startUpTime);
        }
        if (dataItem.upTime != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 42), dataItem.upTime);
        }
        if (dataItem.bidPrice != 0) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 25), dataItem.bidPrice);
        }
        if (dataItem.clientExtra != null && !dataItem.clientExtra.equals("")) {
            JsonUtils.putValue(jsonObject, decodeString(new byte[] {}, 24), dataItem.clientExtra);
        }
        if (dataItem.serverExtra != null && !dataItem.serverExtra.equals("")) {
            JsonUtils.putValue(jsonObject, decode(new byte[] {}, 130), dataItem.serverExtra);
        }
        // Returns the object that was filled, which is the caller's own object when one was given.
        return jsonObject;
    }

    /**
     * Casts to ActionReport, so any other JsonModel type throws ClassCastException before any
     * field is read.
     */
    @Override
    public final void parseJson16(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((ActionReport)jsonModel, jSONObject);
    }

    /**
     * Uses the same cast; the result comes from buildJson, so a null jSONObject yields a newly
     * created object.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((ActionReport)jsonModel, jSONObject);
    }
}
