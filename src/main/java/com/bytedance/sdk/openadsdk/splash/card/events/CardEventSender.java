/*
 * Packs splash card events into SparseArrays for one handler, such as a SplashCardDispatcher, with
 * putAction writing the event code under -99999987 and Void.class under -99999985. Only the ready
 * event carries data, the ad at key 0; click and close send just the code, so their arrays are
 * sized 2.
 */
package com.bytedance.sdk.openadsdk.splash.card.events;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.adapter.model.splash.SplashAdModel;

import java.util.function.Function;

import shared.util.view.BuilderFactory.StringBuilderHelper;
import com.bytedance.sdk.openadsdk.bridge.AdEvent;

public class CardEventSender {

    private final Function<SparseArray<Object>, Object> handler;

    public CardEventSender(Function<SparseArray<Object>, Object> handler) {
        // A null handler falls back to AdEvent.NO_OP, so no notify call needs a null check.
        this.handler = handler != null ? handler : AdEvent.NO_OP;
    }

    public void notifyCardClose() {
        SparseArray<Object> array = new SparseArray<>(2);
        StringBuilderHelper.putAction(112103, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void notifyCardReady(SplashAdModel ad) {
        SparseArray<Object> array = new SparseArray<>(3);
        // Key 0 is where SplashCardDispatcher reads the ad for onSplashCardReadyToShow.
        array.put(0, ad);
        StringBuilderHelper.putAction(121201, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }

    public void notifyCardClick() {
        SparseArray<Object> array = new SparseArray<>(2);
        StringBuilderHelper.putAction(112102, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
}
