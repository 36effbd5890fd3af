// Stand-in for ValueSetBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves:
// collects int-keyed values and builds a value set (or, through create(), a result array) from them.
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

public class ValueSetBuilder {
    public static final com.bykv.vk.openvk.api.proto.ValueSet EMPTY = new ValueSetImpl(new SparseArray<>());
    public static final com.bykv.vk.openvk.api.proto.ValueSet companion = EMPTY;
    public static final Bridge EMPTY_BRIDGE = new Bridge() {
    };
    private final SparseArray<Object> values;

    public ValueSetBuilder() {
        this(null);
    }
    public ValueSetBuilder(SparseArray<Object> values) {
        this.values = values == null ? new SparseArray<>() : values;
    }
    public static ValueSetBuilder obtain() {
        return new ValueSetBuilder();
    }
    public ValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }
    public ValueSetImpl build() {
        return new ValueSetImpl(values);
    }
    public static Result create() {
        return new Result();
    }

    public interface ValueReader {
        int intValue(int key);
        int intValue(int key, int def);
        long longValue(int key);
        float floatValue(int key);
        boolean booleanValue(int key);
        String stringValue(int key);
        <T> T objectValue(int key, Class<T> type);
    }
    public interface SparseValueSet extends ValueReader {
    }
    public interface ValueSet extends ValueReader {
    }

    public static class ValueSetImpl extends com.bykv.vk.openvk.api.proto.ValueSet implements SparseValueSet, ValueSet {
        public ValueSetImpl(SparseArray<Object> values) {
            super(values);
        }
    }

    public static class Result {
        private final SparseArray<Object> values = new SparseArray<>();
        public Result success(boolean success) {
            values.put(0, success);
            return this;
        }
        public Result code(int code) {
            values.put(1, code);
            return this;
        }
        public Result message(String message) {
            values.put(2, message);
            return this;
        }
        public Result data(Object data) {
            values.put(3, data);
            return this;
        }
        public Result extra(Object extra) {
            values.put(4, extra);
            return this;
        }
        public SparseArray<Object> build() {
            return values;
        }
    }
}
