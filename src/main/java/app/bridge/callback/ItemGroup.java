/*
 * Base for handlers that receive a key, a JSON array of items and an int type, plus a static
 * registry of handlers keyed by string. register replaces any group already stored under the key;
 * find returns null for unknown keys.
 */
package app.bridge.callback;

import org.json.JSONArray;

import java.util.HashMap;

public abstract class ItemGroup {

    private static final HashMap<String, ItemGroup> groups = new HashMap<>();

    public static synchronized void register(String key, ItemGroup group) {
        groups.put(key, group);
    }

    public static synchronized ItemGroup find(String key) {
        return groups.get(key);
    }

    public abstract void loadItems(String key, JSONArray items, int type);
}
