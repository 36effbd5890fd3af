/*
 * Maps the integer scene of a SceneParams to and from JSON. The interface methods cast the generic
 * model, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.crypt.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaSceneParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((com.kwad.components.core.webview.tachikoma.model.SceneParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.tachikoma.model.SceneParams) jsonModel, json);
    }

    private static void readFields(com.kwad.components.core.webview.tachikoma.model.SceneParams sceneParams, JSONObject json) {
        // A null object leaves scene unchanged; otherwise a missing or non-numeric value sets it
        // to 0.
        if (json == null) {
            return;
        }
        sceneParams.scene = json.optInt(StringDecoder.decodeString(new byte[]{}, 172));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.tachikoma.model.SceneParams sceneParams, JSONObject json) {
        // With no target object a new one is made; otherwise the key is added to the caller's
        // object, which is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Scene 0 is skipped, so writing it and reading the result back yields 0 again.
        if (sceneParams.scene != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 140), sceneParams.scene);
        }
        return json;
    }
}
