/*
 * Reads and writes the single playableOrientation int of AdInfo.PlayableStyleInfo through the
 * JsonParser2 pair fromJson and toJson, each of which casts the model and calls a private static
 * helper.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableStyleInfoParser implements JsonParser2 {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readPlayableStyle((AdInfo.PlayableStyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePlayableStyle((AdInfo.PlayableStyleInfo) jsonModel, json);
    }

    private static void readPlayableStyle(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        // Null input returns early and keeps the existing orientation.
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is missing or not numeric.
        playableStyleInfo.playableOrientation = json.optInt(O.o0oooO(new byte[]{}, 218));
    }

    private static JSONObject writePlayableStyle(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int playableOrientation = playableStyleInfo.playableOrientation;
        // Zero is left out, so writing a zero orientation into a fresh object leaves that object
        // empty.
        if (playableOrientation != 0) {
            JsonUtils.putValue(json, O.o0oooO(new byte[]{}, 33), playableOrientation);
        }
        return json;
    }
}
