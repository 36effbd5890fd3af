/*
 * Keeps MMKV's data in two static maps: one gives each MMKV id a handle, the other gives each
 * handle its own key-value map. The static open methods hand out those handles, and the instance
 * encode and decode methods use the map named by the handle they receive. The methods without a
 * handle parameter read the real object's nativeHandle field instead. reset empties both maps so
 * values do not carry over between tests.
 */
package com.cxt.skwfml;

import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/** Robolectric host part for MMKV: its native library does not load on the JVM, so its native store is kept in
 *  memory here, one map per MMKV id (registered in robolectric.properties). */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Handles are numbered from 1 upward in order of first use, so no handle is ever 0.
     */
    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    @RealObject private MMKV real;

    @Resetter
    public static synchronized void reset() {
        handles.clear();
        stores.clear();
    }

    /**
     * Opening the same id twice returns the same handle and map; the first id seen gets 1 and a
     * second, different id gets 2.
     */
    private static synchronized long handle(String id) {
        Long h = handles.get(id);
        if (h == null) {
            // The count of ids seen so far plus one is a number no earlier id holds, since entries
            // leave these maps only all at once through reset.
            h = (long) handles.size() + 1;
            handles.put(id, h);
            stores.put(h, new HashMap<>());
        }
        return h;
    }

    private static Map<String, Object> store(long handle) {
        return stores.get(handle);
    }

    private static boolean put(long handle, String key, Object value) {
        store(handle).put(key, value);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object v = store(handle).get(key);
        return v == null ? defaultValue : (T) v;
    }

    /**
     * Native setup is replaced by nothing, as all storage here is in memory.
     */
    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogReDirecting) {
    }

    /**
     * Mode, encryption key, root path and capacity are ignored, so every MMKV opened under one id
     * shares one map whatever those settings are.
     */
    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long capacity) {
        return handle(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handle(id);
    }

    /**
     * The default instance is just the id mmkv.default, so opening that id by name reaches the
     * same data.
     */
    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handle("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation protected boolean encodeBool(long h, String k, boolean v) { return put(h, k, v); }
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { return get(h, k, d); }
    @Implementation protected boolean encodeInt(long h, String k, int v) { return put(h, k, v); }
    @Implementation protected int decodeInt(long h, String k, int d) { return get(h, k, d); }
    @Implementation protected boolean encodeLong(long h, String k, long v) { return put(h, k, v); }
    @Implementation protected long decodeLong(long h, String k, long d) { return get(h, k, d); }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { return put(h, k, v); }
    @Implementation protected float decodeFloat(long h, String k, float d) { return get(h, k, d); }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { return put(h, k, v); }
    @Implementation protected double decodeDouble(long h, String k, double d) { return get(h, k, d); }
    /**
     * Writing a null string, byte array or set removes the key instead, so a later decode returns
     * the caller's default or null.
     */
    @Implementation protected boolean encodeString(long h, String k, String v) { return v == null ? remove(h, k) : put(h, k, v); }
    @Implementation protected String decodeString(long h, String k, String d) { return get(h, k, d); }
    @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { return v == null ? remove(h, k) : put(h, k, v); }
    @Implementation protected byte[] decodeBytes(long h, String k) { return get(h, k, null); }
    /**
     * The String array is stored as given and handed back as the same object by decodeStringSet,
     * so changes to it show through.
     */
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { return v == null ? remove(h, k) : put(h, k, v); }
    @Implementation protected String[] decodeStringSet(long h, String k) { return get(h, k, null); }
    @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
    /**
     * filterExpire is ignored and no entry here ever expires, so the count is the map size.
     */
    @Implementation protected long count(long h, boolean filterExpire) { return store(h).size(); }
    @Implementation protected String[] allKeys(long h, boolean filterExpire) { return store(h).keySet().toArray(new String[0]); }

    @Implementation
    protected void removeValueForKey(long h, String k) {
        store(h).remove(k);
    }

    /**
     * These methods get no handle argument, so they find their map through the real MMKV's
     * nativeHandle field.
     */
    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        for (String k : keys) store(nativeHandle()).remove(k);
    }

    @Implementation
    protected void clearAll() {
        store(nativeHandle()).clear();
    }

    private boolean remove(long h, String k) {
        store(h).remove(k);
        return true;
    }

    private long nativeHandle() {
        return ReflectionHelpers.<Long>getField(real, "nativeHandle");
    }
}
