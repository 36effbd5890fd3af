/*
 * Wraps SharedPreferences with typed get and put calls for named files, plus JSON-encoded maps in
 * a default file named after the package. The context saved by init is used when set; otherwise
 * AppContextHolder's context is used. Nested maps are stored as one JSON object whose values are
 * JSON objects, and getNestedStringMap reads them back through parseStringMap.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.device2.AppContextHolder;

public final class PrefsUtils {

    private static Context appContext;

    private PrefsUtils() {
    }

    public static void init(Context context) {
        // Keeps the application context when available so that no activity is held in a static
        // field.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences prefs(String file) {
        // Falls back when init has not run; if that context is also null, the getSharedPreferences
        // call throws.
        Context context = appContext != null ? appContext : AppContextHolder.getContext();
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences defaultPrefs() {
        Context context = appContext != null ? appContext : AppContextHolder.getContext();
        // The default file is named after the package, so package "a.b" uses the file "a.b".
        return prefs(context.getPackageName());
    }

    public static int getInt(String file, String key, int defaultValue) {
        return prefs(file).getInt(key, defaultValue);
    }

    public static void putInt(String file, String key, int value) {
        // apply writes asynchronously, but a read right afterwards already sees the new value in
        // memory.
        prefs(file).edit().putInt(key, value).apply();
    }

    public static String getString(String file, String key, String defaultValue) {
        return prefs(file).getString(key, defaultValue);
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    public static void putString3(String file, String key, String value) {
        putString(file, key, value);
    }

    /**
     * Returns an empty map for null, empty or invalid JSON. optString turns non-string values into
     * text, so {"a":1} gives a mapped to "1".
     */
    public static HashMap<String, String> parseStringMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
    }

    public static void putMap(String key, Map<String, ?> map) {
        // new JSONObject wraps inner maps as nested JSON objects rather than strings;
        // getNestedStringMap reads them back as their JSON text through optString.
        defaultPrefs().edit().putString(key, new JSONObject(map).toString()).apply();
    }

    public static HashMap<String, HashMap<String, String>> getNestedStringMap(String key) {
        HashMap<String, HashMap<String, String>> result = new HashMap<>();
        // A missing key gives the empty default, which returns an empty result.
        String json = defaultPrefs().getString(key, "");
        if (json == null || json.isEmpty()) {
            return result;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                // Each value should be a JSON object or its text, so {"s1":{"k":"v"}} gives s1
                // mapped to {k=v}; anything else gives an empty inner map.
                result.put(id, parseStringMap(object.optString(id)));
            }
        } catch (JSONException ignored) {
        }
        return result;
    }
}
