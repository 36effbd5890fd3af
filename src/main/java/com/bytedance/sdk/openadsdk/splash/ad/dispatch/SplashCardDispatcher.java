/*
 * Turns a SparseArray event into calls on a SplashCardListener: the code at key -99999987 selects
 * onSplashCardClick, onSplashCardClose or onSplashCardReadyToShow, the same codes CardEventSender
 * writes. Only the ready event carries a payload, the ad at key 0, which is bridged and wrapped in
 * a SplashAdProxy; click and close take no arguments.
 */
package com.bytedance.sdk.openadsdk.splash.ad.dispatch;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.adapter.wrapper.splash.BridgeConverter;
import com.bytedance.sdk.openadsdk.adapter.wrapper.splash.SplashAdProxy;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

public class SplashCardDispatcher implements Function {

    private final CSJSplashAd.SplashCardListener listener;

    public SplashCardDispatcher(CSJSplashAd.SplashCardListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        SparseArray<Object> values = (SparseArray<Object>) o;
        return dispatch(values);
    }

    public Object dispatch(SparseArray<Object> action) {
        // With no listener every event is ignored and null is returned.
        if (listener == null) {
            return null;
        }

        ValueSetBuilder.ValueSet builder = (ValueSetBuilder.ValueSet) new ValueSetBuilder(action).build();

        // Unrecognised codes are ignored, and dispatch returns null either way.
        switch (builder.intValue(-99999987)) {
            case 112102:
                // 卡片点击
                listener.onSplashCardClick();
                break;
            case 112103:
                // 卡片关闭
                listener.onSplashCardClose();
                break;
            case 121201:
                // 卡片准备展示
                listener.onSplashCardReadyToShow(new SplashAdProxy(BridgeConverter.toBridge(builder.objectValue(0, Object.class))));
                break;
        }
        return null;
    }
}
