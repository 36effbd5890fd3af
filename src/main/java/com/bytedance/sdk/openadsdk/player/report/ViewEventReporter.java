/*
 * Sends one play event to a dispatcher function, which defaults to AdEvent.DEFAULT_FUNCTION. The
 * event carries the view, two float dimensions and a success flag at indexes 0 to 3.
 */
package com.bytedance.sdk.openadsdk.player.report;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;

/**
 * View事件统计端
 */
public class ViewEventReporter {
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * @param dispatcher 外部调度
     */
    public ViewEventReporter(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher == null ? AdEvent.DEFAULT_FUNCTION : dispatcher;
    }

    public void sendPlayEvent(View playView, float mVideoWidth, float mHeight, boolean success) {
        SparseArray<Object> arguments = new SparseArray<>(6);
        arguments.put(0, playView);
        arguments.put(1, mVideoWidth);
        arguments.put(2, mHeight);
        arguments.put(3, success);
        // The header goes directly under the same two keys that the other reporters pass to
        // SparseArgs.putHeader: event id 142101 and Void.class as the return type.
        arguments.put(-99999987, 142101);
        arguments.put(-99999985, Void.class);
        dispatcher.apply(arguments);
    }
}
