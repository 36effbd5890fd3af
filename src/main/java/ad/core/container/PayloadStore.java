/*
 * Concurrent map of string keys to string values, filled from JSON or by single puts. The source
 * and primary getters return an empty string instead of null when the key is missing.
 */
package ad.core.container;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class PayloadStore {
    public static final String KEY_SOURCE = "source";
    public static final String KEY_PRIMARY = "primary";

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    /**
     * Each top-level value is stored in its optString form, so numbers and nested objects become
     * text. Existing keys are overwritten and other keys are kept. Malformed input returns false
     * before anything is copied.
     */
    public boolean loadFromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, object.optString(key));
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * A null key or value throws, because ConcurrentHashMap rejects nulls.
     */
    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getAdSource() {
        String source = values.get(KEY_SOURCE);
        return source == null ? "" : source;
    }

    public String getPrimary() {
        String primary = values.get(KEY_PRIMARY);
        return primary == null ? "" : primary;
    }
}
