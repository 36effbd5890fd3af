/*
 * Adapts a Bridge to the SparseArray-to-Object function shape that BridgeFunctionBase handles, so
 * packed calls reach bridge.call and value requests are answered from bridge.values(). toFunction
 * returns an existing Function as is, wraps a Bridge, and gives null for anything else.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

/**
 * 将 Bridge 包装为 Function&lt;SparseArray&lt;Object&gt;, Object&gt;
 */
public class BridgeFunction extends BridgeFunctionBase {
    private final Bridge bridge;

    public static Function<SparseArray<Object>, Object> toFunction(Object obj) {
        if (obj instanceof Function) {
            return (Function<SparseArray<Object>, Object>) obj;
        }
        if (obj instanceof Bridge) {
            return new BridgeFunction((Bridge) obj);
        }
        return null;
    }

    public BridgeFunction(Bridge bridge) {
        // A null bridge is replaced by ValueSetBuilder.EMPTY_BRIDGE, so the field is never null
        // and get and applyFunction need no null check.
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    @Override
    public SparseArray<Object> get() {
        if (bridge.values() != null) {
            final SparseArray<Object> array = bridge.values().sparseArray();
            // A null values() gives null, but a values set without a sparse array gives an empty
            // array.
            return array == null ? new SparseArray<>() : array;
        } else {
            return null;
        }
    }

    @Override
    public <T> T applyFunction(int code, ValueSet value, Class<T> returnType) {
        return bridge.call(code, value, returnType);
    }
}
