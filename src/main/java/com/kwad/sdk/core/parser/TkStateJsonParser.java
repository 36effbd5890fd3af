/*
 * Reads and writes TkState's integer state through org.json for the JsonParser2 interface, with
 * the overrides casting the generic model to TkState and delegating. parseFields uses optInt, so a
 * missing state becomes 0, and buildJson leaves out state 0, producing an object without that key.
 */
package com.kwad.sdk.core.parser;

import com.kwad.components.core.webview.tachikoma.model.TkState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class TkStateJsonParser implements JsonParser2 {
    @Override
    public final void parseFields(JsonModel model, JSONObject json) {
        // Passing any other JsonModel type fails with ClassCastException.
        parseFields((TkState) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return buildJson((TkState) model, json);
    }

    private static void parseFields(TkState tkState, JSONObject json) {
        if (json == null) {
            return;
        }
       tkState.state = json.optInt(StringDecoder.decodeString(new byte[]{},61));
    }

    private static JSONObject buildJson(TkState tkState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
       // Zero counts as unset, so a model whose state is 0 builds to an empty object.
       if  (tkState.state != 0)
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},132), tkState.state);
        }
        return json;
    }
}
