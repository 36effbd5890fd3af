/*
 * Copies the integer status of a visibility handler's status parameters between the model and a
 * JSONObject.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.handlers.VisibilityHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.runtime.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaCounterInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        // The cast requires a StatusParams model and happens before the null check.
        VisibilityHandler.StatusParams statusparams = (VisibilityHandler.StatusParams) jsonmodel;
        if (jsonobject == null) {
            return;
        }
        // Status reads as 0 when the key is missing or its value is not numeric.
        statusparams.status = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 119));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        VisibilityHandler.StatusParams statusparams = (VisibilityHandler.StatusParams) jsonmodel;
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // A status of 0 is not written, since parsing an object without the key already gives 0. A
        // status of 2 produces one entry.
        if (statusparams.status != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 12), statusparams.status);
        }
        return jsonobject;
    }
}
