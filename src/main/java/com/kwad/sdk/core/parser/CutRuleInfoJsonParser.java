/*
 * Reads and writes the three integer layout fields of AdInfo.CutRuleInfo through the JsonParser
 * interface. Reading fills each field with optInt, so a missing value becomes 0, and writing omits
 * any field equal to 0.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcrypt.runtime.internal.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class CutRuleInfoJsonParser
implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CutRuleInfoJsonParser.parseCutRuleInfo((AdInfo.CutRuleInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return CutRuleInfoJsonParser.buildCutRuleInfoJson((AdInfo.CutRuleInfo)model, json);
    }

    /**
     * A null json leaves the fields unchanged. Otherwise optInt yields 0 for a missing key or a
     * value that cannot be converted to a number.
     */
    private static void parseCutRuleInfo(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        cutRuleInfo.picHeight = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 198));
        cutRuleInfo.viewTopMargin = json.optInt(StringDecoder.decode(new byte[]{}, 94));
        cutRuleInfo.safeAreaHeight = json.optInt(StringDecoder.decode(new byte[]{}, 13));
    }

    /**
     * A null json makes a new object; otherwise the given object is extended in place and
     * returned.
     */
    private static JSONObject buildCutRuleInfoJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Zero is skipped because it reads back as 0 anyway. For example, picHeight 0 produces no
        // key, and parsing that output gives picHeight 0 again.
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 121), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils.putValue(result, NativeStringDecoder.decodeString(new byte[]{}, 11), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 69), cutRuleInfo.safeAreaHeight);
        }
        return result;
    }
}
