// Part of the stand-in for the download library's models (package com.ss.android.s.vf.vf): the values a builder or model was handed, by member name.
package com.ss.android.s.vf.vf;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class Held {
    protected final Map<String, Object> held = new HashMap<>();

    private static String kind(Object value) {
        if (value instanceof String) return "s";
        if (value instanceof Boolean) return "b";
        if (value instanceof Number) return "n";
        if (value instanceof JSONObject) return "j";
        return "o";
    }

    protected void put(String name, Object value) {
        held.put(name + "#" + kind(value), value);
    }

    protected String str(String name) {
        Object v = held.get(name + "#s");
        return v instanceof String ? (String) v : null;
    }

    protected boolean bool(String name) {
        Object v = held.get(name + "#b");
        return v instanceof Boolean && (Boolean) v;
    }

    protected int num(String name) {
        Object v = held.get(name + "#n");
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    protected long lng(String name) {
        Object v = held.get(name + "#n");
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    protected JSONObject json(String name) {
        Object v = held.get(name + "#j");
        return v instanceof JSONObject ? (JSONObject) v : null;
    }

    @SuppressWarnings("unchecked")
    protected <T> T obj(String name, Class<T> type) {
        Object v = held.get(name + "#o");
        return type.isInstance(v) ? (T) v : null;
    }

    protected void copyTo(Held other) {
        other.held.putAll(held);
    }
}
