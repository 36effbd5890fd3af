/*
 * Reads a template's type, id and name from a JSON object and keeps the object so that getMd5 and
 * getUrl can read further keys on demand. The class extends TemplateConfig2 and adds a selected
 * flag that callers set and read.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;

import stringguard.runtime.codec.impl.decoder.StringDecoder;

import org.json.JSONObject;

public class TemplateInfo extends TemplateConfig2 {
    private JSONObject json;
    private int type;
    private boolean selected;
    private String templateId;
    private String templateName;

    /**
     * With a null object, type stays 0 and json, templateId and templateName stay null.
     */
    public TemplateInfo(JSONObject json) {
        if (json != null) {
            this.json = json;
            this.type = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 143));
            this.templateId = json.optString(StringDecoder.decode(new byte[]{}, 133));
            this.templateName = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 39));
        }
        TemplateConfig2 config = new TemplateConfig2();
        config.setTemplateName(getTemplateName());
        config.setTemplateId(getTemplateId());
    }

    public int getType() {
        return this.type;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public JSONObject getRawJson() {
        return this.json;
    }

    /**
     * False until setSelected is called.
     */
    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the same reference as getRawJson.
     */
    public JSONObject getJson() {
        return this.json;
    }

    public String getTemplateName() {
        return this.templateName;
    }
    /**
     * Returns the same value as getTemplateId.
     */
    public String getId() {
        return this.templateId;
    }
    /**
     * Returns null when no object was given and "" when the key is missing; getUrl follows the
     * same rule.
     */
    public String getMd5() {
        return this.json != null ? this.json.optString(NativeStringDecoder.decodeString(new byte[]{}, 61)) : null;
    }
    public CharSequence getUrl() {
        return this.json != null ? this.json.optString(StringDecoder.decode(new byte[]{}, 218)) : null;
    }
}
