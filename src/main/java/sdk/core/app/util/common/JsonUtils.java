/*
 * Flattens the top level of a JSON object into a map from keys to string values.
 */
package sdk.core.app.util.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtils {

    public static Map<String, String> toMap(String json) throws JSONException {
        Map<String, String> map = new HashMap<>();
        JSONObject object = new JSONObject(json);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString gives nested objects, numbers and booleans as text; invalid JSON already
            // threw JSONException when the object was built.
            map.put(key, object.optString(key));
        }
        return map;
    }
}
