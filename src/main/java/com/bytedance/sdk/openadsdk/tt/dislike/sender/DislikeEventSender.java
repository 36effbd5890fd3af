/*
 * Packs dislike events into SparseArray arguments and passes them to a function. When none is
 * given it falls back to AdEvent.DEFAULT, so the send methods never call through a null reference.
 */
package com.bytedance.sdk.openadsdk.tt.dislike.sender;

import android.util.SparseArray;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import attachBaseContext.StringDecoder.builder.BuilderFactory.StringBuilderHelper;

public class DislikeEventSender {

    private final Function<SparseArray<Object>, Object> callback;

    public DislikeEventSender(Function<SparseArray<Object>, Object> callback) {
        this.callback = (callback == null)
                ? AdEvent.DEFAULT
                : callback;
    }

    // Each event tags the arguments with its event code before handing them to the callback.
    public void sendCancel() {
        SparseArray<Object> args = new SparseArray<Object>();
        // 244103 and the key -99999987 match the cancel case and the event-code key that
        // DislikeCallbackHandler reads.
        StringBuilderHelper.putCallInfo(
                244103,
                args, -99999987, -99999985, Void.class
        );
        callback.apply(args);
    }

    public void sendShow() {
        SparseArray<Object> args = new SparseArray<Object>();
        StringBuilderHelper.putCallInfo(
                244101,
                args, -99999987, -99999985, Void.class
        );
        callback.apply(args);
    }

    public void sendSelected(int position, String showStr, boolean enforce) {
        SparseArray<Object> args = new SparseArray<Object>(5);
        // Slots 0, 1 and 2 are the ones DislikeCallbackHandler reads for position, text and
        // enforce flag, so their order must stay in step with it.
        args.put(0, position);
        args.put(1, showStr);
        args.put(2, enforce);
        StringBuilderHelper.putCallInfo(
                244102,
                args, -99999987, -99999985, Void.class
        );
        callback.apply(args);
    }
}
