/*
 * Converts a VideoPlayerStatus to and from a JSONObject carrying a player type and a player
 * behavior, both integers. The JsonParser2 methods cast the model and hand off to static helpers
 * that keep no state. toJson fills the caller's object, or a new one when given null.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import stringprotect.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class VideoPlayerStatusParser implements JsonParser2 {
    private static void readFields(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // An absent or non-numeric type reads as 0.
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 135));
        // The behavior fallback comes from parsing a decoded string through Integer, and that runs
        // before optInt is called, so a non-numeric string throws NumberFormatException even when
        // the key is present.
        videoPlayerStatus.mVideoPlayerBehavior = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 241), new Integer(NativeStringDecoder.decodeString(new byte[]{}, 46)).intValue());
    }

    private static JSONObject writeFields(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Type is written only when nonzero, while behavior below is always written, 0 included.
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 230), videoPlayerStatus.mVideoPlayerType);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 22), videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((VideoPlayerStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((VideoPlayerStatus) jsonModel, jSONObject);
    }
}
