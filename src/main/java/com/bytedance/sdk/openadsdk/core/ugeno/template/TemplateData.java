/*
 * Converts an ad template between JSON and the AdTemplate2 model; a template has an id, a version
 * and resources, each with a name, url and type. Parsing fills the object field by field and then
 * runs isValid. Callers therefore get null for empty text, bad JSON, or a template missing its id
 * or version. toJsonString applies the same check before writing and returns null on failure. The
 * copy constructor wraps an existing AdTemplate2 so these conversions can be used on it.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;

import vendor.strings.managed.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateData extends AdTemplate2 {

    public static TemplateData fromJsonString(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject parsed = new JSONObject(json);
            return fromJson(parsed);
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
        }
        return null;
    }

    public static TemplateData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        TemplateData templateData = new TemplateData();
        templateData.setTemplateId(json.optString(StringDecoder.decode(new byte[]{}, 158)));
        templateData.setVersion(json.optString(NativeStringDecoder.decodeString(new byte[]{}, 61)));
        JSONArray resourceArray = json.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 29));
        // Always set, even when the array is missing or empty, so a parsed template never has a
        // null resource list.
        ArrayList<Resource> resources = new ArrayList<Resource>();
        if (resourceArray != null && resourceArray.length() > 0) {
            for(int i = 0; i < resourceArray.length(); i++) {
                JSONObject resourceJson = resourceArray.optJSONObject(i);
                // Entries that are not objects are skipped, so the list can be shorter than the
                // array; for example, [{...}, 3, {...}] yields two resources.
                if (resourceJson != null) {
                    Resource res = new Resource();
                    res.setName(resourceJson.optString(StringDecoder.decode(new byte[]{}, 216)));
                    res.setUrl(resourceJson.optString(StringDecoder.decode(new byte[]{}, 159)));
                    res.setType(resourceJson.optInt(NativeStringDecoder.decodeString(new byte[]{}, 215)));
                    resources.add(res);
                }
            }
        }
        templateData.setResources(resources);
        // Validity is checked after resources are filled, but resources play no part in it.
        return (templateData.isValid() ? templateData : null);
    }

    @Override
    public String toJsonString() {
        // An invalid template serializes to null rather than to a partial object.
        if (!isValid()) {
            return null;
        }
        try {
            JSONObject result = new JSONObject();
            result.putOpt(StringDecoder.decode(new byte[]{}, 115), getTemplateId());
            result.putOpt(StringDecoder.decode(new byte[]{}, 205), getVersion());
            JSONArray resourceArray = new JSONArray();
            if (getResources() != null) {
                for(Resource tmpRes : getResources()) {
                    // Null entries are left out of the output array.
                    if (tmpRes != null) {
                        JSONObject resourceJson = new JSONObject();
                        resourceJson.putOpt(StringDecoder.decode(new byte[]{}, 27), tmpRes.getName());
                        resourceJson.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 124), tmpRes.getUrl());
                        resourceJson.putOpt(StringDecoder.decode(new byte[]{}, 106), tmpRes.getType());
                        resourceArray.put(resourceJson);
                    }
                }
            }
            // An empty array is written when there are no resources.
            result.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 146), resourceArray);
            return result.toString();
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
            return null;
        }
    }

    @Override
    public boolean isValid() {
        // Only the id and the version are required, and both must be non-null and non-empty.
        return !(TextUtils.isEmpty(getVersion()) || TextUtils.isEmpty(getTemplateId()));
    }

    /**
     * A null source leaves every field unset, so the result fails isValid and serializes to null.
     */
    public TemplateData(AdTemplate2 copy) {
        if (copy != null) {
            setTemplateId(copy.getTemplateId());
            setVersion(copy.getVersion());
            setResources(copy.getResources());
        }
    }

    public TemplateData() {
    }
}
