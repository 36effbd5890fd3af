/*
 * Maps a VideoPlayInfo model to and from a JSONObject holding two strings, mainInfo and extraInfo.
 * parseJson and toJson cast the generic JsonModel and delegate to private static helpers, so any
 * other model type fails with ClassCastException. Reading fills the fields in place; writing adds
 * only non-empty fields to the given object, or a new one, and returns it.
 */
package com.kwad.sdk.core.parser;

import com.crypt.strings.decoder.ByteStringDecoder;
import com.kwad.components.core.video.model.VideoPlayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class VideoPlayInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((VideoPlayInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((VideoPlayInfo) jsonmodel, jsonobject);
    }

    private static void readFields(VideoPlayInfo videoplayinfo, JSONObject jsonobject) {
        // A null source returns early and leaves both fields as they were.
        if (jsonobject == null) {
            return;
        }
        videoplayinfo.mainInfo = jsonobject.optString(StringDecoder.decode(new byte[] {}, 88));
        // optString turns a JSON null into the text "null"; this maps it to "", the same value a
        // missing key already yields.
        if (JSONObject.NULL.toString().equals(videoplayinfo.mainInfo)) {
            videoplayinfo.mainInfo = "";
        }
        videoplayinfo.extraInfo = jsonobject.optString(ByteStringDecoder.decodeString(new byte[] {}, 128));
        if (JSONObject.NULL.toString().equals(videoplayinfo.extraInfo)) {
            videoplayinfo.extraInfo = "";
        }
    }

    private static JSONObject writeFields(VideoPlayInfo videoplayinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String s = videoplayinfo.mainInfo;
        // Null and empty strings are left out, so a model holding "" writes no key and reads back
        // as "" through optString's default.
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, ByteStringDecoder.decodeString(new byte[] {}, 54), videoplayinfo.mainInfo);
        }
        s = videoplayinfo.extraInfo;
        if (s != null && !s.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[] {}, 137), videoplayinfo.extraInfo);
        }
        return jsonobject;
    }
}
