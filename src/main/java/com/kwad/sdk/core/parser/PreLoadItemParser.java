/*
 * Maps SplashPreloadManager.PreLoadItem, which holds two long times, a preload id string and an
 * int material type, to and from a JSONObject. fromJson and toJson cast the model and call private
 * static helpers. The reader uses opt* defaults and clears JSON null text, and the writer emits
 * only non-zero and non-empty values.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.O;
import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public final class PreLoadItemParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readPreLoadItem((SplashPreloadManager.PreLoadItem) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePreLoadItem((SplashPreloadManager.PreLoadItem) jsonModel, json);
    }

    private static void readPreLoadItem(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        // Null input keeps the item's current values.
        if (json == null) {
            return;
        }
        preLoadItem.cacheTime = json.optLong(o0oooO.o0oooO(new byte[]{}, 167));
        preLoadItem.expiredTime = json.optLong(O.o0oooO(new byte[]{}, 110));
        preLoadItem.preloadId = json.optString(O.o0oooO(new byte[]{}, 123));
        // optString gives the text "null" for an explicit JSON null, so it is replaced with "" to
        // match what a missing key yields.
        if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
            preLoadItem.preloadId = "";
        }
        preLoadItem.materialType = json.optInt(O.o0oooO(new byte[]{}, 70));
    }

    private static JSONObject writePreLoadItem(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Times are left out when 0, the same value optLong returns for an absent key.
        long cacheTime = preLoadItem.cacheTime;
        if (cacheTime != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 170), cacheTime);
        }
        long expiredTime = preLoadItem.expiredTime;
        if (expiredTime != 0) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 75), expiredTime);
        }
        String preloadId = preLoadItem.preloadId;
        // A null or empty id is skipped, so the output never holds an empty id string.
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 66), preLoadItem.preloadId);
        }
        int materialType = preLoadItem.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(json, o0oooO.o0oooO(new byte[]{}, 234), materialType);
        }
        return json;
    }
}
