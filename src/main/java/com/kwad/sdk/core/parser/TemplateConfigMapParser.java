/*
 * Reads and writes a TemplateConfigMap that holds two TemplateConfig children, giving each child's
 * fields to TemplateConfig.parseJson on read and to JsonUtils.putJsonModel on write. A parse of a
 * non-null object sets both child fields to new TemplateConfig instances before filling them, even
 * when the matching sub-objects are missing.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import encrypted.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class TemplateConfigMapParser implements JsonParser2 {

    private static void parseFields(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jSONObject) {
        if (jSONObject != null) {
            TemplateConfig templateConfig = new TemplateConfig();
            // The child is stored before parseJson runs, so the field is set even when
            // optJSONObject returns null for an absent key and that null is passed on.
            templateConfigMap.couponOpenConfig = templateConfig;
            templateConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[0], 154)));
            TemplateConfig templateConfig2 = new TemplateConfig();
            templateConfigMap.couponInfoConfig = templateConfig2;
            templateConfig2.parseJson(jSONObject.optJSONObject(NativeStringDecoder.decodeString(new byte[0], 65)));
        }
    }

    private static JSONObject buildJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jSONObject) {
        // A null target is replaced by a new object, which is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each child goes through putJsonModel under its own key; neither child is checked for
        // null here.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[0], 3), templateConfigMap.couponOpenConfig);
        JsonUtils.putJsonModel(jSONObject, NativeStringDecoder.decodeString(new byte[0], 110), templateConfigMap.couponInfoConfig);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        parseFields((SdkConfigData.TemplateConfigMap) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return buildJson((SdkConfigData.TemplateConfigMap) object, jSONObject);
    }
}
