/*
 * Forwards the reward play-again condition callback to a dispatcher as event 123101, with the
 * Bundle at index 0. PluginCallbackFunction.dispatch reads that same layout back into onResult.
 */
package com.bytedance.sdk.openadsdk.reward.callback;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import com.bytedance.sdk.openadsdk.bridge.SparseArgs;

/**
 * 再来一次点击标识端
 */
public class RewardPlayAgainCallback implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * @param dispatcher 外部调度
     */
    public RewardPlayAgainCallback(Function<SparseArray<Object>, Object> dispatcher) {
        // Null falls back to AdEvent.DEFAULT_FUNCTION, so onConditionReturn can always apply the
        // dispatcher.
        this.dispatcher = dispatcher == null ? AdEvent.DEFAULT_FUNCTION : dispatcher;
    }

    @Override
    public void onConditionReturn(Bundle params) {
        SparseArray<Object> arguments = new SparseArray<>(3);
        SparseArgs.putHeader(123101, arguments, -99999987, -99999985, Void.class);
        arguments.put(0, params);
        dispatcher.apply(arguments);
    }
}
