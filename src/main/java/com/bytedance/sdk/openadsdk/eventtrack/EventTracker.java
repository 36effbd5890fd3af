/*
 * Sends two kinds of report through one injected function: each report method builds a small
 * SparseArray, lets StringBuilderHelper.fillArgs fill it, then hands it to the processor; the two
 * methods differ only in the first number passed to fillArgs.
 */
package com.bytedance.sdk.openadsdk.eventtrack;

import android.util.SparseArray;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import protect.support.call.dispatch.StringBuilderHelper;

public class EventTracker {

    private final Function<SparseArray<Object>, Object> processor;

    public EventTracker(Function<SparseArray<Object>, Object> processor) {
        // A null processor becomes AdEvent.EMPTY, so the report methods call apply without a null
        // check.
        this.processor = processor == null ? AdEvent.EMPTY : processor;
    }

    public void reportShown() {
        SparseArray<Object> data = new SparseArray<>(2);

        StringBuilderHelper.fillArgs(171101, data, -99999987, -99999985, Void.class);
        processor.apply(data);
    }

    public void reportClicked() {
        SparseArray<Object> data = new SparseArray<>(2);
        StringBuilderHelper.fillArgs(171102, data, -99999987, -99999985, Void.class);

        processor.apply(data);
    }


}
