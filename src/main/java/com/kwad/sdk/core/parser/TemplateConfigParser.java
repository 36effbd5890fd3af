/*
 * Maps the three string fields of a TemplateConfig to and from JSON. Reading uses optString, which
 * gives "" for an absent key and "null" for a JSON null, and then turns "null" into "". Writing
 * skips null or empty strings, so a field that is empty after parsing leaves no key in the output.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class TemplateConfigParser implements JsonParser2 {

    private static void parseFields(TemplateConfig templateConfig, JSONObject jSONObject) {
        if (jSONObject != null) {
            templateConfig.h5Url = jSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 27));
            // Trace: a value of JSON null gives "null" from optString, and this check turns it
            // into "".
            if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
                templateConfig.h5Url = "";
            }
            templateConfig.h5Version = jSONObject.optString(NativeStringDecoder.decodeString(new byte[0], 107));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
                // The same clearing of "null" as for the field above.
                templateConfig.h5Version = "";
            }
            templateConfig.h5Checksum = jSONObject.optString(StringDecoder.decode(new byte[0], 173));
            if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
                // The same clearing of "null" as for the first field.
                templateConfig.h5Checksum = "";
            }
        }
    }

    private static JSONObject buildJson(TemplateConfig templateConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target is replaced by a new object; a given one is filled in place.
            jSONObject = new JSONObject();
        }
        String str = templateConfig.h5Url;
        // A null or "" field is left out; parsing that output gives "" again by default.
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 56), templateConfig.h5Url);
        }
        String str2 = templateConfig.h5Version;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 206), templateConfig.h5Version);
        }
        String str3 = templateConfig.h5Checksum;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeStringDecoder.decodeString(new byte[0], 99), templateConfig.h5Checksum);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((TemplateConfig) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((TemplateConfig) object, jSONObject);
    }
}
