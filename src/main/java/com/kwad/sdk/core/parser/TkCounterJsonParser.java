/*
 * Converts TkCounter's single count field to and from org.json. Unlike the sibling parsers,
 * parseFields gives optInt an explicit fallback for a missing count, and buildJson writes count
 * every time, even when it is zero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkCounter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class TkCounterJsonParser implements JsonParser2 {
    @Override
    public final void parseFields(JsonModel model, JSONObject json) {
        parseFields((TkCounter) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return buildJson((TkCounter) model, json);
    }

    private static void parseFields(TkCounter tkCounter, JSONObject json) {
        if (json == null) {
            return;
        }
       // The fallback is an Integer built from a decoded string on each call; new Integer(String)
       // parses it and throws NumberFormatException if that text is not a valid integer.
       tkCounter.count = json.optInt(NativeStringDecoder.decodeString(new byte[]{},9),new Integer(StringDecoder.decodeString(new byte[]{},233)).intValue());
    }

    private static JSONObject buildJson(TkCounter tkCounter, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
       // There is no default check here, so a count of 0 is still emitted.
       JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},201), tkCounter.count);
        return json;
    }
}
