/*
 * Translates an AdTrackLog between model fields and JSON. Three strings (template id, scene id and
 * API SDK version) and twelve int fields all follow one pattern. parseFields reads each with
 * optString or optInt, defaulting to "" or 0, and buildJson writes each only when it is non-empty
 * or non-zero. The two public methods only cast the JsonModel to AdTrackLog and delegate, so any
 * other model type fails with ClassCastException.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class TrackLogJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdTrackLog) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdTrackLog) jsonModel, json);
    }

    private static void parseFields(AdTrackLog jsonObj, JSONObject jsonObject) {
        // A null object leaves every model field as it was; nothing is reset.
        if (jsonObject == null) {
            return;
        }

        jsonObj.templateId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 251));
        // optString turns a JSON null into the text "null"; storing "" instead keeps buildJson
        // from writing that text back out.
        if (JSONObject.NULL.toString().equals(jsonObj.templateId)) {
            jsonObj.templateId = "";
        }
        
        jsonObj.sceneId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(jsonObj.sceneId)) {
            jsonObj.sceneId = "";
        }
        
        // Each int field below reads 0 when its key is absent or not numeric, which matches the
        // value buildJson treats as unset.
        jsonObj.preLandingPageSwitch = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 124));
        jsonObj.preLandingPageShowType = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 58));
        jsonObj.adLiveSwitch = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 182));
        jsonObj.adTkLiveSwitch = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 204));
        jsonObj.adLiveComponentReady = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 26));
        jsonObj.serverCheckSwitch = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 110));
        jsonObj.rewardAdvanceSwitch = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 167));
        jsonObj.rewardSkipShowTime = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 118));
        // The flag is held as an int: a JSON boolean under this key is not numeric and reads as 0.
        jsonObj.isPlugin = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 54));
        
        jsonObj.apiSdkVersion = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 191));
        // Same "null"-to-empty mapping as for the two ids above.
        if (JSONObject.NULL.toString().equals(jsonObj.apiSdkVersion)) {
            jsonObj.apiSdkVersion = "";
        }
        
        jsonObj.rewardDetailStatusBarHeight = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 115));
        jsonObj.rewardDetailCallPositionY = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 86));
        jsonObj.screenOrientation = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 15));
    }

    private static JSONObject buildJson(AdTrackLog jsonObj, JSONObject jsonObject) {
        if (jsonObject == null) {
            // When the caller passes null a new object is created; otherwise entries are added to
            // the caller's object, which is also the return value.
            jsonObject = new JSONObject();
        }

        // Strings are skipped when null or empty, so a templateId left as "" after parsing adds no
        // entry.
        if (jsonObj.templateId != null && !jsonObj.templateId.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 192), jsonObj.templateId);
        }
        
        if (jsonObj.sceneId != null && !jsonObj.sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 30), jsonObj.sceneId);
        }
        
        // Every int field uses 0 as its unset value: with preLandingPageSwitch 1 and
        // preLandingPageShowType 0, only the first is written.
        if (jsonObj.preLandingPageSwitch != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 93), jsonObj.preLandingPageSwitch);
        }
        
        if (jsonObj.preLandingPageShowType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 83), jsonObj.preLandingPageShowType);
        }
        
        if (jsonObj.adLiveSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 219), jsonObj.adLiveSwitch);
        }
        
        if (jsonObj.adTkLiveSwitch != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 218), jsonObj.adTkLiveSwitch);
        }
        
        if (jsonObj.adLiveComponentReady != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 226), jsonObj.adLiveComponentReady);
        }
        
        if (jsonObj.serverCheckSwitch != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 231), jsonObj.serverCheckSwitch);
        }
        
        if (jsonObj.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 121), jsonObj.rewardAdvanceSwitch);
        }
        
        if (jsonObj.rewardSkipShowTime != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 176), jsonObj.rewardSkipShowTime);
        }
        
        // isPlugin follows the same rule, so a model with isPlugin 0 leaves the key out entirely
        // rather than writing 0.
        if (jsonObj.isPlugin != 0) {
            JsonUtils.putValue(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 71), jsonObj.isPlugin);
        }
        
        if (jsonObj.apiSdkVersion != null && !jsonObj.apiSdkVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 248), jsonObj.apiSdkVersion);
        }
        
        if (jsonObj.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 183), jsonObj.rewardDetailStatusBarHeight);
        }
        
        if (jsonObj.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 58), jsonObj.rewardDetailCallPositionY);
        }
        
        // Orientation 0 is likewise omitted; a negative value is written, since only exactly 0 is
        // skipped.
        if (jsonObj.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 60), jsonObj.screenOrientation);
        }

        return jsonObject;
    }
}
