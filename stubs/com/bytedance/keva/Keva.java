// Stand-in for Keva (package com.bytedance.keva), a key-value store no registry serves: each named repository keeps
// its values in memory for the life of the process.
package com.bytedance.keva;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each repository name maps to one in-memory instance shared across the process, with mode
 * ignored; storing null removes a key, null keys are skipped, and a read finding a value of
 * another type returns the default.
 */
public class Keva {
    private static final Map<String, Keva> REPOS = new ConcurrentHashMap<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static Keva getRepo(String name, int mode) {
        return REPOS.computeIfAbsent(name, k -> new Keva());
    }
    public static Keva getRepoSync(String name, int mode) {
        return getRepo(name, mode);
    }
    private <T> T get(String key, Class<T> type, T def) {
        Object v = key == null ? null : values.get(key);
        return type.isInstance(v) ? type.cast(v) : def;
    }
    private void store(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
    public void clear() {
        values.clear();
    }
    public boolean contains(String key) {
        return key != null && values.containsKey(key);
    }
    public void erase(String key) {
        store(key, null);
    }
    public Map<String, ?> getAll() {
        return new HashMap<>(values);
    }
    public boolean getBoolean(String key, boolean def) {
        return get(key, Boolean.class, def);
    }
    public float getFloat(String key, float def) {
        return get(key, Float.class, def);
    }
    public int getInt(String key, int def) {
        return get(key, Integer.class, def);
    }
    public long getLong(String key, long def) {
        return get(key, Long.class, def);
    }
    public String getString(String key, String def) {
        return get(key, String.class, def);
    }
    public Set<String> getStringSet(String key, Set<String> def) {
        return get(key, Set.class, def);
    }
    public void storeBoolean(String key, boolean value) {
        store(key, value);
    }
    public void storeFloat(String key, float value) {
        store(key, value);
    }
    public void storeInt(String key, int value) {
        store(key, value);
    }
    public void storeLong(String key, long value) {
        store(key, value);
    }
    public void storeString(String key, String value) {
        store(key, value);
    }
    public void storeStringSet(String key, Set<String> value) {
        store(key, value);
    }
}
