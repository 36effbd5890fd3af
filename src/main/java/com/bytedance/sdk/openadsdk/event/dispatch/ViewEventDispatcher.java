/*
 * Turns ad view callbacks (show, click, render failure, render success) into SparseArray messages
 * for a single Function callback. The view always sits at key 0, and the other arguments follow at
 * keys 1 and 2. The event id, from 151101 to 151104, goes under key -99999987, and Void.class goes
 * under key -99999985. A null callback becomes AdEvent.NO_OP.
 */
package com.bytedance.sdk.openadsdk.event.dispatch;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;

// key -99999987 carries the event id, key -99999985 the expected result type
public class ViewEventDispatcher {

    private final Function<SparseArray<Object>, Object> callback;


    public ViewEventDispatcher(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback == null ? AdEvent.NO_OP : callback;
    }

    public void onAdShow(View view, int type) {
        // The capacity equals the entry count: the view, the type and the two reserved keys.
        SparseArray<Object> values = new SparseArray<>(4);
        values.put(0, view);
        values.put(1, type);
        values.put(-99999987, 151102);
        values.put(-99999985, Void.class);
        callback.apply(values);
    }

    public void onAdClick(View view, int type) {
        SparseArray<Object> values = new SparseArray<>(4);
        values.put(0, view);
        values.put(1, type);
        values.put(-99999987, 151101);
        values.put(-99999985, Void.class);
        callback.apply(values);
    }

    public void onRenderFail(View view, String msg, int code) {
        // The message at key 1 and the code at key 2 line up with the stringValue(1) and
        // intValue(2) reads for id 151103 in the listener adapters.
        SparseArray<Object> values = new SparseArray<>(5);
        values.put(0, view);
        values.put(1, msg);
        values.put(2, code);
        values.put(-99999987, 151103);
        values.put(-99999985, Void.class);
        callback.apply(values);
    }


    public void onRenderSuccess(View view, float w, float h) {
        SparseArray<Object> values = new SparseArray<>(5);
        values.put(0, view);
        // Width and height are boxed as Float and are read back with floatValue at keys 1 and 2.
        values.put(1, w);
        values.put(2, h);
        values.put(-99999987, 151104);
        values.put(-99999985, Void.class);
        callback.apply(values);
    }
}
