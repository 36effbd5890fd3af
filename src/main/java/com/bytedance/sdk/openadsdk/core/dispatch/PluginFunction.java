/*
 * Turns a keyed SparseArray call into a typed one: apply wraps the array in an AdEvent, reads an
 * int action code (key -99999987, default 0) and a requested Class (key -99999985), and passes
 * both with the value set to applyFunction.
 */
package com.bytedance.sdk.openadsdk.core.dispatch;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;

public abstract class PluginFunction implements Function<SparseArray<Object>, Object> {

    @Override
    public Object apply(SparseArray<Object> param) {
        AdEvent aE = new AdEvent(param);
        PluginValueSet valueSet = aE.toValueSet();
        // The cast requires toValueSet to return an EventValueSet; any other value set throws
        // ClassCastException here.
        AdEvent.EventValueSet sEvent = (AdEvent.EventValueSet) valueSet;
        return applyFunction(
            sEvent.intValue(-99999987, 0),
            valueSet,
            sEvent.objectValue(-99999985, Class.class)
        );
    }

    public abstract <T> T applyFunction(int loadType, PluginValueSet valueSet, Class<T> cls);

}
