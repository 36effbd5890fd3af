// Stand-in for the ad SDK's JSON helpers (com.kwad.sdk.utils), which no registry serves.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.ConfigParserFactory;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class JsonUtils {
    protected JsonUtils() {
    }

    public static Object wrap(Object value) {
        if (value instanceof JsonModel) {
            return ((JsonModel) value).toJson();
        }
        if (value instanceof Collection) {
            return toJsonArray((Collection<?>) value);
        }
        return value;
    }

    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, wrap(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putDouble(JSONObject json, String key, double value) {
        putValue(json, key, value);
    }

    public static void putObject(JSONObject json, String key, Object value) {
        putValue(json, key, value);
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        putValue(json, key, model);
    }

    public static void putJsonModel(JSONObject json, String key, Object model) {
        putValue(json, key, model);
    }

    public static void a(JSONObject json, String key, JsonModel model) {
        putValue(json, key, model);
    }

    public static void appendToArray(JSONArray array, Object value) {
        if (array != null && value != null) {
            array.put(wrap(value));
        }
    }

    public static JSONArray toJsonArray(Collection<?> values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (Object v : values) {
                appendToArray(array, v);
            }
        }
        return array;
    }

    @SuppressWarnings("unchecked")
    public static <T extends JsonModel> T parseJson(String text, ConfigParserFactory factory) {
        JsonModel model = factory.createModel();
        if (text == null || text.isEmpty()) {
            return (T) model;
        }
        try {
            model.parseJson(new JSONObject(text));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (T) model;
    }
}
