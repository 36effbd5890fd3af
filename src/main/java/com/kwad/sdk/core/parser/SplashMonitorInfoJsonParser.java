/*
 * Converts SplashMonitorInfo records to and from org.json objects through the JsonParser2
 * interface. Each public method casts the incoming JsonModel and hands off to a static helper.
 * parseInto reads every field with the lenient opt getters, so absent keys fall back to 0, false,
 * an empty string or an empty list. toJson writes each scalar back only when it differs from those
 * defaults, and passes the five lists to JsonUtils.putValue every time. Each key name comes from a
 * decoder call made at the moment of use, and the class keeps no state of its own between calls.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import stringshield.runtime.support.decode.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of models, and each call depends only on its
 * two arguments.
 */
public final class SplashMonitorInfoJsonParser implements JsonParser2 {
    /**
     * Callers must pass a SplashMonitorInfo; any other JsonModel makes the cast throw
     * ClassCastException before any field is read. The model is filled in place and nothing is
     * returned.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseInto((SplashMonitorInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast rule as parseJson. The JSONObject argument may be null, and toJson then creates
     * one; otherwise entries go into the caller's object, which is also what comes back.
     */
    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((SplashMonitorInfo) jsonModel, jSONObject);
    }

    /**
     * Overwrites the model field by field in a fixed order. Missing or unconvertible scalar values
     * never throw: optInt and optLong yield 0, optBoolean yields false and optString yields an
     * empty string. A sparse object such as {} therefore leaves every scalar at its default and
     * every list empty. Only an array element of the wrong type stops the method early. Fields
     * assigned before that element keep their new values, and later ones keep whatever they held
     * before.
     */
    private static void parseInto(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        // A null source leaves the model exactly as it was, including lists from an earlier parse;
        // nothing is reset to defaults.
        if (jSONObject == null) {
            return;
        }
        // Each scalar is assigned straight into the model's public field. The optInt getter
        // converts a numeric string such as "5" to 5, and a non-numeric value gives 0.
        splashMonitorInfo.status = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 17));
        splashMonitorInfo.type = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 11));
        splashMonitorInfo.preloadId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 6));
        // optString turns a JSON null into its text form, so this check maps both an explicit null
        // and the literal text "null" to an empty string. toJson skips empty strings, so such a
        // value is dropped on output rather than written back as "null".
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.checkStatus = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 243));
        // Timing fields here and below use optLong, so values beyond the int range survive; a
        // fractional number is truncated toward zero by the getter.
        splashMonitorInfo.loadDataTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 250));
        splashMonitorInfo.beforeLoadDataTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 128));
        splashMonitorInfo.checkDataTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 105));
        splashMonitorInfo.loadAndCheckDataTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 122));
        splashMonitorInfo.costTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 98));
        // A fresh list is created on every parse, so entries from an earlier call are discarded
        // and the field is not left null after this point.
        splashMonitorInfo.ids = new ArrayList();
        // optJSONArray returns null both when the key is missing and when its value is not an
        // array, and either case leaves ids empty.
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 193));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // opt returns the raw element, so each one must already be a String. A number in
                // the array, or a JSON null held as JSONObject.NULL, makes the cast throw
                // ClassCastException. Order is preserved and duplicates are kept.
                splashMonitorInfo.ids.add((String) optJSONArray.opt(i));
            }
        }
        // Counts use optInt, which truncates a number with a fractional part, so 3.9 gives 3.
        splashMonitorInfo.count = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 36));
        splashMonitorInfo.cacheValidTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 107));
        splashMonitorInfo.size = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 220));
        splashMonitorInfo.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 46));
        // Same null-text mapping as preloadId.
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 136));
        splashMonitorInfo.materialType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 45));
        splashMonitorInfo.totalCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 28));
        // Rebuilt the same way as ids; a valid array such as ["a","b"] ends as the list [a, b] in
        // that order.
        splashMonitorInfo.creativeIds = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 240));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                splashMonitorInfo.creativeIds.add((String) optJSONArray2.opt(i2));
            }
        }
        // Same rebuild as the two lists above, with the same String-only element rule.
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 215));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                splashMonitorInfo.preloadIds.add((String) optJSONArray3.opt(i3));
            }
        }
        splashMonitorInfo.materialTypes = new ArrayList();
        JSONArray optJSONArray4 = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 198));
        if (optJSONArray4 != null) {
            for (int i4 = 0; i4 < optJSONArray4.length(); i4++) {
                // Each element must be a boxed Integer. A value held as Long, Double or String
                // makes the cast throw ClassCastException.
                splashMonitorInfo.materialTypes.add((Integer) optJSONArray4.opt(i4));
            }
        }
        // Type codes are stored as read, with no range check, so any int value, including a
        // negative one, is accepted.
        splashMonitorInfo.updateType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 70));
        splashMonitorInfo.clearCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 33));
        splashMonitorInfo.clearImageCount = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 20));
        splashMonitorInfo.clearVideoCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 254));
        splashMonitorInfo.requestType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 234));
        splashMonitorInfo.loadType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 109));
        // posId is read as a long, so identifiers above 2147483647 are kept whole.
        splashMonitorInfo.posId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 184));
        splashMonitorInfo.viewSource = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 227));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray optJSONArray5 = jSONObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 168));
        if (optJSONArray5 != null) {
            for (int i5 = 0; i5 < optJSONArray5.length(); i5++) {
                // Same Integer-only element rule as materialTypes.
                splashMonitorInfo.elementTypes.add((Integer) optJSONArray5.opt(i5));
            }
        }
        // interactiveStyle and interactivityDefaultStyle each get the same null-text mapping as
        // preloadId.
        splashMonitorInfo.interactiveStyle = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 67));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 247));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        // showEndTime is a long like the other timings, and a negative value is stored as is.
        splashMonitorInfo.showEndTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 183));
        // Flags use optBoolean: a missing key gives false, and the strings "true" or "false" are
        // also accepted in any letter case.
        splashMonitorInfo.isRotateComposeTimeout = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 53));
        splashMonitorInfo.tkDefaultTimeout = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 43));
        splashMonitorInfo.soSource = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 169));
        splashMonitorInfo.soLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 114));
        splashMonitorInfo.offlineSource = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 194));
        splashMonitorInfo.offlineLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 171));
        splashMonitorInfo.tkFileLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 51));
        splashMonitorInfo.tkInitTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 224));
        splashMonitorInfo.tkRenderTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 77));
        splashMonitorInfo.nativeLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 235));
        // Read under the same optBoolean rule as isRotateComposeTimeout.
        splashMonitorInfo.isWebTimeout = jSONObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 228));
        splashMonitorInfo.webLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 164));
        // Same mapping as the other string fields, so a stored "null" never reaches toJson as
        // text.
        splashMonitorInfo.templateId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 7));
        splashMonitorInfo.tkTotalTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 21));
        splashMonitorInfo.actionType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 160));
        splashMonitorInfo.callbackType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 187));
        splashMonitorInfo.tkRenderType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 51));
        splashMonitorInfo.loadProcessType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 124));
        splashMonitorInfo.rootVisible = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 73));
        splashMonitorInfo.parentVisible = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 170));
        splashMonitorInfo.addLoadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 223));
        // An int like the other type codes; 0 here is indistinguishable from a missing key.
        splashMonitorInfo.buriedPointOptimizeType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 46));
        splashMonitorInfo.visibleCheckDelayTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 248));
        splashMonitorInfo.requestLoadTime = jSONObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 110));
        splashMonitorInfo.showType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 26));
        splashMonitorInfo.showDurationMs = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 217));
        // Last field read. No cross-field checks follow, so the model can hold any combination of
        // the values read.
        splashMonitorInfo.hasUnbind = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 201));
    }

    /**
     * Writes only non-default values: numbers equal to 0, false flags and null or empty strings
     * are left out, so parseInto restores the same defaults for the omitted keys on a round trip.
     * For example, a model whose only non-default scalar is status 2 yields that one status entry
     * plus the five list entries. The lists are handed to JsonUtils.putValue without any check, so
     * how an empty list is written is decided there.
     */
    private static JSONObject toJson(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        // Creating the object here lets callers pass null and still get a result. When an object
        // is passed in, entries already in it are not cleared first.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The test is != 0, so negative values are still written and only exactly 0 counts as
        // unset.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 31), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 61), splashMonitorInfo.type);
        }
        // The null check must come first, since equals on a null string would throw
        // NullPointerException; both null and "" are skipped.
        if (splashMonitorInfo.preloadId != null && !splashMonitorInfo.preloadId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 212), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 6), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 25), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 76), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 11), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 248), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 196), splashMonitorInfo.costTime);
        }
        // No guard for ids: unlike the scalars it is passed on every time, whatever its size.
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 177), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 10), splashMonitorInfo.count);
        }
        // Long fields use the same != 0 test on their long value, so a time of 1 is written and 0
        // is not.
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 194), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 73), splashMonitorInfo.size);
        }
        // Same null-then-empty guard as preloadId, so a url left empty by parseInto is never
        // written.
        if (splashMonitorInfo.url != null && !splashMonitorInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 189), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 52), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 49), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 8), splashMonitorInfo.totalCount);
        }
        // creativeIds, preloadIds and materialTypes are likewise passed on without a check.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 208), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 215), splashMonitorInfo.preloadIds);
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 27), splashMonitorInfo.materialTypes);
        if (splashMonitorInfo.updateType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 37), splashMonitorInfo.updateType);
        }
        if (splashMonitorInfo.clearCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 189), splashMonitorInfo.clearCount);
        }
        if (splashMonitorInfo.clearImageCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 82), splashMonitorInfo.clearImageCount);
        }
        if (splashMonitorInfo.clearVideoCount != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 201), splashMonitorInfo.clearVideoCount);
        }
        if (splashMonitorInfo.requestType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 117), splashMonitorInfo.requestType);
        }
        if (splashMonitorInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 242), splashMonitorInfo.loadType);
        }
        // A posId of 0 is treated as unset, so a model without one produces no entry for it.
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 206), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 33), splashMonitorInfo.viewSource);
        }
        // elementTypes follows the same unconditional rule as the other lists.
        JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 52), splashMonitorInfo.elementTypes);
        if (splashMonitorInfo.interactiveStyle != null && !splashMonitorInfo.interactiveStyle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 72), splashMonitorInfo.interactiveStyle);
        }
        if (splashMonitorInfo.interactivityDefaultStyle != null && !splashMonitorInfo.interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 156), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 113), splashMonitorInfo.showEndTime);
        }
        // Flags are written only when true; a missing key is read back as false by optBoolean, so
        // omitting false loses nothing on a round trip.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 176), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 206), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 109), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 8), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 52), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 255), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 126), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 109), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 23), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 156), splashMonitorInfo.nativeLoadTime);
        }
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 63), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 28), splashMonitorInfo.webLoadTime);
        }
        // Same null-then-empty guard as preloadId.
        if (splashMonitorInfo.templateId != null && !splashMonitorInfo.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 254), splashMonitorInfo.templateId);
        }
        // A templateVersionCode of 0 is omitted like every other zero int.
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 139), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 160), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 202), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 200), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 122), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 110), splashMonitorInfo.loadProcessType);
        }
        // rootVisible and parentVisible are each written only when true.
        if (splashMonitorInfo.rootVisible) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 187), splashMonitorInfo.rootVisible);
        }
        if (splashMonitorInfo.parentVisible) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 83), splashMonitorInfo.parentVisible);
        }
        if (splashMonitorInfo.addLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 95), splashMonitorInfo.addLoadTime);
        }
        if (splashMonitorInfo.buriedPointOptimizeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 125), splashMonitorInfo.buriedPointOptimizeType);
        }
        if (splashMonitorInfo.visibleCheckDelayTime != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 157), splashMonitorInfo.visibleCheckDelayTime);
        }
        if (splashMonitorInfo.requestLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 222), splashMonitorInfo.requestLoadTime);
        }
        if (splashMonitorInfo.showType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 208), splashMonitorInfo.showType);
        }
        // Written whenever nonzero, so 1500 appears in the output and 0 is omitted.
        if (splashMonitorInfo.showDurationMs != 0) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[]{}, 22), splashMonitorInfo.showDurationMs);
        }
        // Last entry written; hasUnbind appears only when it is true.
        if (splashMonitorInfo.hasUnbind) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 29), splashMonitorInfo.hasUnbind);
        }
        // Returns the object that received the entries: the caller's own instance if one was
        // given, otherwise the one created above.
        return jSONObject;
    }
}
