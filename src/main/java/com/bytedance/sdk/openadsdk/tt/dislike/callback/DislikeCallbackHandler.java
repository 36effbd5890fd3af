/*
 * Turns generic argument arrays into calls on a dislike interaction callback, decoding the event
 * codes and argument slots that DislikeEventSender writes.
 */
package com.bytedance.sdk.openadsdk.tt.dislike.callback;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

public class DislikeCallbackHandler implements Function {

    private final TTAdDislike.DislikeInteractionCallback callback;

    public DislikeCallbackHandler(TTAdDislike.DislikeInteractionCallback callback) {
        this.callback = callback;
    }


    @Override
    public Object apply(Object arg) {
        // Any argument that is not a SparseArray fails this cast with a ClassCastException.
        return dispatch((SparseArray<Object>) arg);
    }

    public Object dispatch(SparseArray<Object> args) {
        if (callback == null) {
            return null;
        }
        ValueSetBuilder.ValueSet values = (ValueSetBuilder.ValueSet) new ValueSetBuilder(args).build();

        // key -99999987 carries the event code
        switch (values.intValue(-99999987)) {
            case 244101:
                callback.onShow();
                break;

            case 244102:
                // Slot 0 holds the position, slot 1 the string and slot 2 the boolean. Codes other
                // than the three listed are ignored, and null is returned.
                callback.onSelected(
                        values.intValue(0),
                        values.stringValue(1),
                        values.booleanValue(2)
                );
                break;

            case 244103:
                callback.onCancel();
                break;
        }
        return null;
    }
}
