/*
 * Converts a PatchAdInfo model to and from a JSONObject through the JsonParser2 entry points.
 * parseJson and toJson cast the generic JsonModel and hand the work to the private static
 * parseFields and buildJson, which read or write one JSON entry per model field, using keys from
 * StringDecoder and NativeStringDecoder calls. Reading turns a missing string into "", a missing
 * number into 0, and a missing boolean into a fallback. Writing leaves out empty strings and zero
 * numbers but writes both close flags unconditionally. The values that writing leaves out ("" and
 * 0) are the same ones the reader produces for an absent key, and the converter holds no state
 * between calls.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import strings.protect.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class PatchAdInfoJsonConverter implements JsonParser2 {
    /**
     * The cast means any JsonModel other than PatchAdInfo throws ClassCastException before a field
     * is touched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jsonObject);
    }

    /**
     * Returns the object it was given after filling it in, or a new JSONObject when given null.
     * The model must be a PatchAdInfo or the cast throws.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jsonObject);
    }

    // A JSON null read through optString comes back as the text "null"; such values are stored as "".
    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jsonObject) {
        // With no input the model keeps the values it already had, because no field is reset to a
        // default.
        if (jsonObject == null) {
            return;
        }
        // optString gives "" when the key is absent, so an absent entry and a JSON null both end
        // up stored as "".
        patchAdInfo.weakStyleIcon = jsonObject.optString(StringDecoder.decode(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
            patchAdInfo.weakStyleIcon = "";
        }
        patchAdInfo.weakStyleTitle = jsonObject.optString(StringDecoder.decode(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
            patchAdInfo.weakStyleTitle = "";
        }
        patchAdInfo.weakStyleDownloadingTitle = jsonObject.optString(StringDecoder.decode(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
            patchAdInfo.weakStyleDownloadingTitle = "";
        }
        patchAdInfo.weakStyleAdMark = jsonObject.optString(StringDecoder.decode(new byte[]{}, 240));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
            patchAdInfo.weakStyleAdMark = "";
        }
        // optLong gives 0 for an absent key, which is the same value buildJson treats as unset and
        // leaves out.
        patchAdInfo.weakStyleAppearTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 114));
        // new Boolean(String) is true only for the text "true" ignoring case and false for
        // anything else, including null. That result becomes the fallback used when the key is
        // absent or not a boolean.
        patchAdInfo.weakStyleEnableClose = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 233), new Boolean(StringDecoder.decode(new byte[]{}, 190)).booleanValue());
        // optInt gives 0 when the key is absent, and 0 is also the value that makes buildJson skip
        // this entry.
        patchAdInfo.typePortrait = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 0));
        patchAdInfo.strongStyleCardUrl = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 115));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
            patchAdInfo.strongStyleCardUrl = "";
        }
        patchAdInfo.strongStyleAppearTime = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 124));
        patchAdInfo.strongStyleTitle = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
            patchAdInfo.strongStyleTitle = "";
        }
        patchAdInfo.strongStyleSubTitle = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 50));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
            patchAdInfo.strongStyleSubTitle = "";
        }
        patchAdInfo.strongStyleAdMark = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
            patchAdInfo.strongStyleAdMark = "";
        }
        // The strong close flag gets its own fallback, built the same way as the weak one from new
        // Boolean on a decoded string.
        patchAdInfo.strongStyleEnableClose = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 221), new Boolean(StringDecoder.decode(new byte[]{}, 141)).booleanValue());
        // The two show times are longs that default to 0 like the appear times, so an absent key
        // reads as unset.
        patchAdInfo.weakStyleShowTime = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 184));
        patchAdInfo.strongStyleShowTime = jsonObject.optLong(NativeStringDecoder.decodeString(new byte[]{}, 81));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jsonObject) {
        // A caller-supplied object is filled in place and returned. Only a null one is replaced by
        // a fresh JSONObject.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String weakStyleIcon = patchAdInfo.weakStyleIcon;
        // Strings are written only when non-null and non-empty. A "" stored by parseFields,
        // including one that came from a JSON null, therefore produces no entry.
        if (weakStyleIcon != null && !weakStyleIcon.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 34), patchAdInfo.weakStyleIcon);
        }
        String weakStyleTitle = patchAdInfo.weakStyleTitle;
        if (weakStyleTitle != null && !weakStyleTitle.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 112), patchAdInfo.weakStyleTitle);
        }
        String weakStyleDownloadingTitle = patchAdInfo.weakStyleDownloadingTitle;
        if (weakStyleDownloadingTitle != null && !weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 67), patchAdInfo.weakStyleDownloadingTitle);
        }
        String weakStyleAdMark = patchAdInfo.weakStyleAdMark;
        if (weakStyleAdMark != null && !weakStyleAdMark.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 110), patchAdInfo.weakStyleAdMark);
        }
        long weakStyleAppearTime = patchAdInfo.weakStyleAppearTime;
        // Zero counts as unset for numeric fields and is left out. For example,
        // weakStyleAppearTime 0 adds nothing, while 1500 adds an entry holding 1500.
        if (weakStyleAppearTime != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 208), weakStyleAppearTime);
        }
        // The close flags are written whether true or false, so a false flag appears in the output
        // instead of being left to the reader's fallback.
        JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 81), patchAdInfo.weakStyleEnableClose);
        int typePortrait = patchAdInfo.typePortrait;
        if (typePortrait != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 7), typePortrait);
        }
        String strongStyleCardUrl = patchAdInfo.strongStyleCardUrl;
        if (strongStyleCardUrl != null && !strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 99), patchAdInfo.strongStyleCardUrl);
        }
        long strongStyleAppearTime = patchAdInfo.strongStyleAppearTime;
        if (strongStyleAppearTime != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 253), strongStyleAppearTime);
        }
        String strongStyleTitle = patchAdInfo.strongStyleTitle;
        if (strongStyleTitle != null && !strongStyleTitle.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 128), patchAdInfo.strongStyleTitle);
        }
        String strongStyleSubTitle = patchAdInfo.strongStyleSubTitle;
        if (strongStyleSubTitle != null && !strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 231), patchAdInfo.strongStyleSubTitle);
        }
        String strongStyleAdMark = patchAdInfo.strongStyleAdMark;
        if (strongStyleAdMark != null && !strongStyleAdMark.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 150), patchAdInfo.strongStyleAdMark);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 141), patchAdInfo.strongStyleEnableClose);
        long weakStyleShowTime = patchAdInfo.weakStyleShowTime;
        if (weakStyleShowTime != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 140), weakStyleShowTime);
        }
        long strongStyleShowTime = patchAdInfo.strongStyleShowTime;
        if (strongStyleShowTime != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 118), strongStyleShowTime);
        }
        // Returns the same instance it filled, which is the caller's object when one was passed.
        return jsonObject;
    }
}
