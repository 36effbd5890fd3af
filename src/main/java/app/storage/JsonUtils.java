/*
 * Reads a string or int from a JSONObject, falling back to a caller-given default when the key is
 * absent or its value cannot be read as that type.
 */
package app.storage;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {

    }

    /**
     * A missing key returns defaultValue silently; a present key that getString rejects is logged
     * and also yields defaultValue.
     */
    public static String getStringOrDefault(JSONObject obj, String key, String defaultValue) {
        String result = defaultValue;
        if (obj.has(key)) {
            try {
                result = obj.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A value getInt cannot convert, such as non-numeric text, throws JSONException, which is
     * logged, and defaultValue is returned.
     */
    public static int getIntOrDefault(JSONObject obj, String key, int defaultValue) {
        int result = defaultValue;
        if (obj.has(key)) {
            try {
                result = obj.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
