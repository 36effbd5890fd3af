/*
 * Receives dispatched SparseArray calls and routes them by the integer stored under key -99999987.
 * Subclasses implement onResult to receive the Bundle of event 123101, which
 * RewardPlayAgainCallback sends at index 0.
 */
package com.bytedance.sdk.openadsdk.plugin.callback;

import android.os.Bundle;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;

/**
 * 模块回调标识端
 */
public abstract class PluginCallbackFunction implements Function {

    private PluginValueSet pluginValues;

    private PluginValueSet createValueSet() {
        return AdEvent.create().build();
    }

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> value) {
        if (value == null)
            return null;
        AdEvent.ValueSet values = (AdEvent.ValueSet) new AdEvent(value).build();
        int key = values.intValue(-99999987);
        values.objectValue(-99999985, Class.class);
        // Key -99999986 returns the sparse array of a value set that is built on the first request
        // and reused by this instance afterwards.
        if (key == -99999986) {
            // 返回缓存的取值集合
            if (pluginValues == null) {
                pluginValues = createValueSet();
            }
            return pluginValues.sparseArray();
        }
        if (key == 123101) {
            onResult(values.objectValue(0, Bundle.class));
        }
        // Null input and any other event id give null.
        return null;
    }

    public abstract void onResult(Bundle result);
}
