/*
 * Serializes a width, a height and an optional radius into a JSONObject through toJson; only
 * serialization is overridden here.
 */
package com.kwad.components.core.webview.tachikoma.model;

import com.text.codec.primary.TextDecoder;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.utils.JsonUtils;

import strings.codec.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class DisplayInfo extends JsonParseable {
    public int height;
    /**
     * -1 marks the radius as unset, and toJson then omits it. For example, width 100 and height 50
     * give two keys with radius -1, and three keys with radius 8.
     */
    public int radius = -1;
    public int width;

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 94), this.width);
        JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 151), this.height);
        int i = this.radius;
        if (i != -1) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 116), i);
        }
        return jSONObject;
    }
}
