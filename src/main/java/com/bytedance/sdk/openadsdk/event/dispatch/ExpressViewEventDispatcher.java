/*
 * Passes its callback to ViewEventDispatcher, so show, click and render events go through the
 * inherited methods. It also keeps its own copy, with AdEvent.NO_OP standing in for a null
 * callback.
 */
package com.bytedance.sdk.openadsdk.event.dispatch;

import android.util.SparseArray;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;

public class ExpressViewEventDispatcher extends ViewEventDispatcher{

    private final Function<SparseArray<Object>, Object> callback4;

    public ExpressViewEventDispatcher(Function<SparseArray<Object>, Object> callback) {
        super(callback);
        callback4 = callback == null ? AdEvent.NO_OP : callback;
    }

}
