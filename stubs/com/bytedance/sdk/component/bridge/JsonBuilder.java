// Stand-in for JsonBuilder of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: builds a JSON text from the pairs put in.
package com.bytedance.sdk.component.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {
    private final JSONObject json = new JSONObject();

    public static JsonBuilder builder() {
        return new JsonBuilder();
    }

    public JsonBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public String build() {
        return json.toString();
    }
}
