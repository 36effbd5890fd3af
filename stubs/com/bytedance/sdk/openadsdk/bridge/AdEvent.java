// Stand-in for AdEvent of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: collects
// int-keyed values into a plugin value set; its NO_OP function answers every call with nothing.
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

public class AdEvent {
    public static final Function<SparseArray<Object>, Object> NO_OP = args -> null;
    public static final Function<SparseArray<Object>, Object> DEFAULT = NO_OP;
    public static final Function<SparseArray<Object>, Object> DEFAULT_FUNCTION = NO_OP;
    public static final Function<SparseArray<Object>, Object> EMPTY = NO_OP;
    public final SparseArray<Object> values;

    public AdEvent() {
        this(null);
    }
    public AdEvent(SparseArray<Object> values) {
        this.values = values == null ? new SparseArray<>() : values;
    }
    public static AdEvent create() {
        return new AdEvent();
    }
    public static AdEvent wrap(PluginValueSet set) {
        return new AdEvent(set == null ? null : set.sparseArray().clone());
    }
    public AdEvent put(int key, Object value) {
        values.put(key, value);
        return this;
    }
    public AdEvent putInt(int key, int value) {
        return put(key, value);
    }
    public ValueSetImpl build() {
        return new ValueSetImpl(values);
    }
    public ValueSetImpl toValueSet() {
        return build();
    }

    public interface Reader {
        SparseArray<Object> sparseArray();
        int intValue(int key);
        int intValue(int key, int def);
        boolean booleanValue(int key);
        String stringValue(int key);
        <T> T objectValue(int key, Class<T> type);
    }
    public interface ValueSet extends Reader {
    }
    public interface EventValueSet extends Reader {
    }
    public interface Result extends Reader {
    }

    public static class ValueSetImpl extends PluginValueSet implements ValueSet, EventValueSet, Result {
        public ValueSetImpl(SparseArray<Object> values) {
            super(values);
        }
    }
}
