/*
 * Packs splash ad events into SparseArrays and passes each to one handler function, such as a
 * SplashAdDispatcher. The ad sits at key 0, the event code at -99999987 and Void.class at
 * -99999985, with close adding its close type at key 1. The handler's return value is discarded.
 */
package com.bytedance.sdk.openadsdk.splash.card.events;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.adapter.model.splash.SplashAdModel;

import java.util.function.Function;

import shared.util.view.BuilderFactory.StringBuilderHelper;
import com.bytedance.sdk.openadsdk.bridge.AdEvent;

public class AdEventSender {

    private final Function<SparseArray<Object>, Object> handler;

    public AdEventSender(Function<SparseArray<Object>, Object> handler) {
        // A null handler is replaced by AdEvent.NO_OP, so the notify methods can call it without
        // checks.
        this.handler = handler != null ? handler : AdEvent.NO_OP;
    }

    public void notifyAdClick(SplashAdModel ad) {
        // Capacity 3 fits the ad plus the two control keys.
        SparseArray<Object> array = new SparseArray<>(3);
        array.put(0, ad);
        StringBuilderHelper.putAction(111102, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void notifyAdShow(SplashAdModel ad) {
        SparseArray<Object> array = new SparseArray<>(3);
        array.put(0, ad);
        StringBuilderHelper.putAction(111101, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void notifyAdClose(SplashAdModel ad, int closeType) {
        // Capacity 4 holds the ad, the close type, the event code and the return type; the last
        // two are written directly here instead of through putAction.
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(0, ad);
        // SplashAdDispatcher reads this key with intValue(1) and passes it to onSplashAdClose.
        array.put(1, closeType);
        // 直接写入事件 ID 与返回类型
        array.put(-99999987, 111103);
        array.put(-99999985, Void.class);
        handler.apply(array);
    }
}
