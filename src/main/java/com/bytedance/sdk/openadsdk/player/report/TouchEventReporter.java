/*
 * Reports show, click and close interactions of a player view to a dispatcher function. Show and
 * click put the view at index 0 and the PlayerInfo at index 1, while close puts only the
 * PlayerInfo, at index 0. Each method then adds a header with its event id (141102, 141101 or
 * 141103) and Void.class. It applies the dispatcher and ignores the result.
 */
package com.bytedance.sdk.openadsdk.player.report;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.media.player.model.PlayerInfo;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import com.bytedance.sdk.openadsdk.bridge.SparseArgs;

/**
 * View交互算点统计端
 */
public class TouchEventReporter {
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * @param dispatcher 外部调度
     */
    public TouchEventReporter(Function<SparseArray<Object>, Object> dispatcher) {
        // Falls back to AdEvent.DEFAULT_FUNCTION when null is passed, so the report methods can
        // apply it without a check.
        this.dispatcher = dispatcher == null ? AdEvent.DEFAULT_FUNCTION : dispatcher;
    }

    /**
     * 展示
     */
    public void reportShow(View playView, PlayerInfo playerInfo) {
        SparseArray<Object> arguments = new SparseArray<>(4);
        arguments.put(0, playView);
        arguments.put(1, playerInfo);
        SparseArgs.putHeader(141102, arguments, -99999987, -99999985, Void.class);
        dispatcher.apply(arguments);
    }

    /**
     * 点击
     */
    public void reportClick(View clickView, PlayerInfo playerInfo) {
        SparseArray<Object> arguments = new SparseArray<>(4);
        arguments.put(0, clickView);
        arguments.put(1, playerInfo);
        SparseArgs.putHeader(141101, arguments, -99999987, -99999985, Void.class);
        dispatcher.apply(arguments);
    }

    /**
     * 关闭
     */
    public void reportClose(PlayerInfo playerInfo) {
        SparseArray<Object> arguments = new SparseArray<>(3);
        arguments.put(0, playerInfo);
        SparseArgs.putHeader(141103, arguments, -99999987, -99999985, Void.class);
        dispatcher.apply(arguments);
    }

}
