/*
 * Moves the single extra-data string of a playable JS info model between the model and JSON.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.jshandler.PlayableHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class PlayableJsInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        PlayableHandler.PlayableJsInfo playablejsinfo = (PlayableHandler.PlayableJsInfo) jsonmodel;
        if (jsonobject == null) {
            return;
        }
        // A missing key gives an empty string from optString.
        playablejsinfo.playableExtraData = jsonobject.optString(StringDecoder.decode(new byte[]{}, 124));
        // A JSON null comes back from optString as the text "null". It is turned into an empty
        // string so that later emptiness checks see no value.
        if (JSONObject.NULL.toString().equals(playablejsinfo.playableExtraData)) {
            playablejsinfo.playableExtraData = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        PlayableHandler.PlayableJsInfo playablejsinfo = (PlayableHandler.PlayableJsInfo) jsonmodel;
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String s = playablejsinfo.playableExtraData;
        // Only a non-empty string is written, so an empty or null field yields an object without
        // this key.
        if (s != null && !s.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 60), playablejsinfo.playableExtraData);
        }
        return jsonobject;
    }
}
