/*
 * Converts AdMatrixInfo.PreLandingPageTKInfo, which holds one int, preLandingPageShowType, to and
 * from a JSONObject; fromJson and toJson cast the model and call private static helpers.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public final class PreLandingPageTKInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readPreLandingPageTKInfo((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePreLandingPageTKInfo((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, json);
    }

    private static void readPreLandingPageTKInfo(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback is parsed from a string by new Integer(...) on each call, whether or not
        // the key exists, and a non-numeric string would throw NumberFormatException.
        preLandingPageTKInfo.preLandingPageShowType = json.optInt(o0oooO.o0oooO(new byte[]{}, 14), new Integer(o0oooO.o0oooO(new byte[]{}, 232)).intValue());
    }

    private static JSONObject writePreLandingPageTKInfo(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written even when 0, because the reader's fallback is a parsed value rather than 0.
        JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 70), preLandingPageTKInfo.preLandingPageShowType);
        return json;
    }
}
