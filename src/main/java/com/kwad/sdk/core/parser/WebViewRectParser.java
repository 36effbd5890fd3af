/*
 * Converts the position and size of a WebViewRect to and from JSON, with x and y as doubles and
 * width and height as ints. Reading sets all four fields from the JSON. Writing adds only the ones
 * that are non-zero.
 */
package com.kwad.sdk.core.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.handler.template.WebViewRect;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.codec.primary.PrimaryStringDecoder;

import strings.codec.secondary.text.decoder.SecondaryStringDecoder;

import org.json.JSONObject;

public final class WebViewRectParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields(((WebViewRect) model), json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(((WebViewRect) model), json);
    }

    private static void readFields(WebViewRect WebViewRect, JSONObject context) {
        if (context == null) {
            return;
        }
        // optDouble returns NaN, not 0, when the key is missing or not a number, so x and y can
        // come out as NaN.
        WebViewRect.x = context.optDouble(SecondaryStringDecoder.decode(new byte[]{}, 9));
        WebViewRect.y = context.optDouble(SecondaryStringDecoder.decode(new byte[]{}, 72));
        // width and height fall back to 0. optInt on a fractional JSON number drops the fraction,
        // so 12.7 gives 12.
        WebViewRect.width = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 4));
        WebViewRect.height = context.optInt(PrimaryStringDecoder.decode(new byte[]{}, 203));

    }

    private static JSONObject writeFields(WebViewRect WebViewRect, JSONObject context) {
        if (context == null) {
            context = new JSONObject();
        }
        // The check compares exact values, so only a coordinate equal to 0.0 (or -0.0) is left
        // out.
        if (WebViewRect.x != 0.0d) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 167), WebViewRect.x);
        }
        if (WebViewRect.y != 0.0d) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 105), WebViewRect.y);
        }
        // A zero width or height is left out, and it reads back as optInt's default of 0.
        if (WebViewRect.width != 0) {
            JsonUtils.putValue(context, SecondaryStringDecoder.decode(new byte[]{}, 118), WebViewRect.width);
        }
        if (WebViewRect.height != 0) {
            JsonUtils.putValue(context, PrimaryStringDecoder.decode(new byte[]{}, 119), WebViewRect.height);
        }

        return context;
    }
}
