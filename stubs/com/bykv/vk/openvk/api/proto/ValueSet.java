// Stand-in for ValueSet of the ad SDK (package com.bykv.vk.openvk.api.proto), which no registry serves: a set of
// values keyed by int, read back as the type asked for.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public class ValueSet {
    protected final SparseArray<Object> values;
    public ValueSet() {
        this(null);
    }
    public ValueSet(SparseArray<Object> values) {
        this.values = values == null ? new SparseArray<>() : values;
    }
    public SparseArray<Object> sparseArray() {
        return values;
    }
    public <T> T objectValue(int key, Class<T> type) {
        Object v = values.get(key);
        return type != null && type.isInstance(v) ? type.cast(v) : null;
    }
    public int intValue(int key) {
        return intValue(key, 0);
    }
    public int intValue(int key, int def) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }
    public long longValue(int key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }
    public float floatValue(int key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }
    public boolean booleanValue(int key) {
        Object v = values.get(key);
        return v instanceof Boolean && (Boolean) v;
    }
    public String stringValue(int key) {
        Object v = values.get(key);
        return v == null ? null : String.valueOf(v);
    }
    public static class ValueGetter {
        private final Object value;
        public ValueGetter() {
            this(null);
        }
        public ValueGetter(Object value) {
            this.value = value;
        }
        public Object get() {
            return value;
        }
    }
}
