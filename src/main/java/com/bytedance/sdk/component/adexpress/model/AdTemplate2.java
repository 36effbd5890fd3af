/*
 * Models an ad template as an id, version and name, a list of resources, an optional style, and
 * child templates keyed by name. It converts templates to and from JSON. fromJson and toJsonObject
 * recurse into children, so each child has the same shape as its parent. A template counts as
 * valid only when id, version and name are all non-empty. fromJson returns null for any other
 * template, and toJsonString does the same.
 */
package com.bytedance.sdk.component.adexpress.model;

import android.text.TextUtils;
import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import shield.strings.runtime.decode.support.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdTemplate2 {

    /**
     * A ConcurrentHashMap, so children can be read and added from several threads; it accepts no
     * null keys or values.
     */
    private Map<String, AdTemplate2> children = new ConcurrentHashMap<>();

    private List<Resource> resources;
    private String version;
    private String name;
    private String templateId;
    private Style style;

    public Style getStyle() {
        return style;
    }

    public String toJsonString() {
        if (isValid()) {
            JSONObject object = toJsonObject();
            if (object != null) {
                return object.toString();
            }
        }
        return null;
    }

    /**
     * Creates the list lazily, so callers always get a non-null list they can add to.
     */
    public List<Resource> getResources() {
        if (resources == null) {
            resources = new ArrayList<>();
        }
        return resources;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * putOpt leaves out null values, so a missing id, version or name is simply absent from the
     * output. The resources array is always written, and stays empty when there are no resources.
     */
    public JSONObject toJsonObject() {
        try {
            JSONObject template1 = new JSONObject();
            template1.putOpt(NativeStringDecoder.decode(new byte[]{}, 198), getTemplateId());
            template1.putOpt(NativeStringDecoder.decode(new byte[]{}, 6), getVersion());
            template1.putOpt(StringDecoder.decode(new byte[]{}, 108), getName());
            JSONArray resources = new JSONArray();
            if (getResources() != null) {
                for(Resource resource: getResources()) {
                    JSONObject res = new JSONObject();
                    res.putOpt(NativeStringDecoder.decode(new byte[]{}, 252), resource.getName());
                    res.putOpt(StringDecoder.decode(new byte[]{}, 123), resource.getUrl());
                    res.putOpt(NativeStringDecoder.decode(new byte[]{}, 223), resource.getType());
                    resources.put(res);
                }
            }
            template1.putOpt(NativeStringDecoder.decode(new byte[]{}, 46), resources);
            // Each child is written under its map key by recursing into it; the children object is
            // added only when at least one child was written.
            if (!children.isEmpty()) {
                JSONObject childObject = new JSONObject();
                boolean hasChild = false;
                for(String key: children.keySet()) {
                    AdTemplate2 template = children.get(key);
                    if (template != null) {
                        childObject.put(key, template.toJsonObject());
                        hasChild = true;
                    }
                }
                if (hasChild) {
                    template1.put(StringDecoder.decode(new byte[]{}, 195), childObject);
                }
            }
            Style style = getStyle();
            if (style != null) {
                JSONObject styleObject = new JSONObject();
                // In org.json, put with a null value removes the key, so a null label or type is
                // left out here too.
                styleObject.put(NativeStringDecoder.decode(new byte[]{}, 128), Style.getLabel(style));
                styleObject.put(NativeStringDecoder.decode(new byte[]{}, 24), Style.getType(style));
                JSONObject attrObject = new JSONObject();
                List<Pair<String, String>> attributes = style.getAttributes();
                if (attributes != null) {
                    // All attribute pairs go into one JSON object; if two pairs share a key, the
                    // later value replaces the earlier one.
                    for(Pair<String, String> attributePair: attributes) {
                        attrObject.put(attributePair.first, attributePair.second);
                    }
                }
                styleObject.put(NativeStringDecoder.decode(new byte[]{}, 53), attrObject);
                template1.putOpt(StringDecoder.decode(new byte[]{}, 80), styleObject);
            }
            return template1;
        } catch (Throwable e) {
        }
        // Any failure while building gives null, never a partly filled object.
        return null;
    }

    public Map<String, AdTemplate2> getChildren() {
        return children;
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so each of the three strings needs
     * at least one character.
     */
    public boolean isValid() {
        return !(TextUtils.isEmpty(getName()) ||
                TextUtils.isEmpty(getVersion()) ||
                TextUtils.isEmpty(getTemplateId()));
    }

    /**
     * Null input and any JSON or parse error both give null.
     */
    public static AdTemplate2 fromJsonString(String templateJson) {
        if (templateJson == null) {
            return null;
        }
        try {
            JSONObject templateJsONObject = new JSONObject(templateJson);
            AdTemplate2 template = AdTemplate2.fromJson(templateJsONObject);
            return template;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * template name
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setResources(List<Resource> resources) {
        // A null list is replaced by an empty one, so resources is never null after this call.
        if (resources == null) {
            resources = new ArrayList<>();
        }
        this.resources = resources;
    }

    /**
     * 解析模板json
     */
    public static AdTemplate2 fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        AdTemplate2 template = new AdTemplate2();
        // optString gives an empty string for a missing key, so a missing id, version or name
        // makes the template invalid, and null is returned at the end.
        template.setTemplateId(object.optString(StringDecoder.decode(new byte[]{}, 73)));
        template.setVersion(object.optString(StringDecoder.decode(new byte[]{}, 236)));
        template.setName(object.optString(StringDecoder.decode(new byte[]{}, 132)));

        JSONArray resourcesJson = object.optJSONArray(NativeStringDecoder.decode(new byte[]{}, 178));
        List<Resource> resources = new ArrayList<>();
        // Each array entry becomes a Resource in array order; a missing type reads as 0 through
        // optInt.
        if (resourcesJson != null && resourcesJson.length() > 0) {
            for(int i=0; i < resourcesJson.length(); i++) {
                JSONObject resJson = resourcesJson.optJSONObject(i);
                Resource resource = new Resource();
                resource.setName(resJson.optString(NativeStringDecoder.decode(new byte[]{}, 40)));
                resource.setUrl(resJson.optString(NativeStringDecoder.decode(new byte[]{}, 100)));
                resource.setType(resJson.optInt(StringDecoder.decode(new byte[]{}, 218)));
                resources.add(resource);
            }
        }
        template.setResources(resources);
        // Child parsing has its own try: an error stops the remaining children but keeps those
        // already added. Children that fail validation are left out.
        try {
            JSONObject childObject = object.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 68));
            if (childObject != null) {
                Iterator<String> names = childObject.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    JSONObject nextObject = childObject.optJSONObject(name);
                    AdTemplate2 template1 = AdTemplate2.fromJson(nextObject);
                    if (template1 != null) {
                        template.getChildren().put(name, template1);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Style is read only when the key is present and holds an object; attribute pairs keep the
        // order in which the keys are iterated.
        if (object.has(NativeStringDecoder.decode(new byte[]{}, 141))) {
            JSONObject styleObject = object.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 149));
            if (styleObject != null) {
                Style style = new Style();
                style.setLabel(styleObject.optString(NativeStringDecoder.decode(new byte[]{}, 252)));
                style.setType(styleObject.optString(StringDecoder.decode(new byte[]{}, 21)));
                JSONObject attrObject = styleObject.optJSONObject(StringDecoder.decode(new byte[]{}, 173));
                if (attrObject != null) {
                    Iterator<String> keys = attrObject.keys();
                    List<Pair<String, String>> attributes = new ArrayList<>();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = attrObject.optString(key);
                        attributes.add(new Pair<String, String>(key, value));
                    }
                    style.setAttributes(attributes);
                }
                template.setStyle(style);
            }
        }
        // Validity is checked last, so a template with no id is dropped even if its resources and
        // children parsed.
        return template.isValid() ? template : null;
    }

    /**
     * The static getters take the Style as an argument; the instance getLabel returns the same
     * field.
     */
    public static class Style {
        private String type;
        private String label;
        private List<Pair<String, String>> attributes;

        public static String getType(Style style) {
            return style.type;
        }

        public static String getLabel(Style style) {
            return style.label;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLabel() {
            return label;
        }

        public List<Pair<String, String>> getAttributes() {
            return attributes;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setAttributes(List<Pair<String, String>> pairs) {
            this.attributes = pairs;
        }
    }

    public static class Resource {
        private String name;
        private String url;
        private int type;

        @Override
        public boolean equals(Object object) {
            if (object instanceof Resource) {
                if (name != null && name.equals(((Resource) object).getName())) {
                    if (url != null && url.equals(((Resource) object).getUrl())) {
                        return true;
                    }
                }
                return false;
            } else {
                return super.equals(object);
            }
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
