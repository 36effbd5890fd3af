/*
 * Turns player lifecycle calls into argument arrays and hands each one to a single dispatcher
 * function. Every method builds a fresh SparseArray, adds a header through SparseArgs.putHeader
 * with an integer event id and an expected return class, puts the JSON payload at index 0 where
 * there is one, and applies the dispatcher. Only queryInfo asks for a result, and the other
 * methods send Void.class and discard whatever comes back.
 */
package com.bytedance.sdk.openadsdk.player.report;

import android.util.SparseArray;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import com.bytedance.sdk.openadsdk.bridge.SparseArgs;

import org.json.JSONObject;

/**
 * 播放端
 */
public class PlayerEventReporter {
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * @param dispatcher 外部调度
     */
    public PlayerEventReporter(Function<SparseArray<Object>, Object> dispatcher) {
        // A null dispatcher is replaced by AdEvent.DEFAULT_FUNCTION, so the report methods never
        // call a null function.
        this.dispatcher = dispatcher == null ? AdEvent.DEFAULT_FUNCTION : dispatcher;
    }

    /**
     * 结束
     */
    public void reportEnd(JSONObject payload) {
        SparseArray<Object> arguments = new SparseArray<>(3);
        SparseArgs.putHeader(144104, arguments, -99999987, -99999985, Void.class);
        arguments.put(0, payload);
        dispatcher.apply(arguments);
    }

    /**
     * 播放进度
     */
    public void reportProgress(JSONObject params) {
        SparseArray<Object> arguments = new SparseArray<>(3);
        SparseArgs.putHeader(144103, arguments, -99999987, -99999985, Void.class);
        arguments.put(0, params);
        dispatcher.apply(arguments);
    }

    /**
     * 开始
     */
    public void reportStart(JSONObject payload) {
        SparseArray<Object> arguments = new SparseArray<>(3);
        SparseArgs.putHeader(144101, arguments, -99999987, -99999985, Void.class);
        arguments.put(0, payload);
        dispatcher.apply(arguments);
    }

    /**
     * 暂停
     */
    public void reportPause() {
        // Pause carries no payload, only the header.
        SparseArray<Object> arguments = new SparseArray<>(2);
        SparseArgs.putHeader(144105, arguments, -99999987, -99999985, Void.class);
        dispatcher.apply(arguments);
    }

    /**
     * 返回数据上报json
     */
    public JSONObject queryInfo() {
        SparseArray<Object> arguments = new SparseArray<>(2);
        SparseArgs.putHeader(144101, arguments, -99999987, -99999985, JSONObject.class);
        // The cast throws ClassCastException if the dispatcher returns anything other than a
        // JSONObject or null.
        return (JSONObject) dispatcher.apply(arguments);
    }
}
