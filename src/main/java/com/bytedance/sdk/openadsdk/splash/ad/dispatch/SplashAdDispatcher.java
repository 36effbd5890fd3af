/*
 * Turns a SparseArray event into calls on a SplashAdListener: apply casts its argument and hands
 * it to dispatch, which wraps it in a ValueSet and reads the event code at key -99999987 to choose
 * onSplashAdShow, onSplashAdClick or onSplashAdClose. The ad object at key 0 is passed through
 * BridgeConverter.toBridge and wrapped in a SplashAdProxy, and close also forwards the int at key
 * 1; AdEventSender writes events in this same layout.
 */
package com.bytedance.sdk.openadsdk.splash.ad.dispatch;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.adapter.wrapper.splash.BridgeConverter;
import com.bytedance.sdk.openadsdk.adapter.wrapper.splash.SplashAdProxy;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

public class SplashAdDispatcher implements Function {

    private final CSJSplashAd.SplashAdListener listener;

    public SplashAdDispatcher(CSJSplashAd.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // Unchecked cast: an argument that is not a SparseArray throws ClassCastException, while
        // null passes through and dispatch ignores it.
        SparseArray<Object> values = (SparseArray<Object>) o;
        return dispatch(values);
    }

    public Object dispatch(SparseArray<Object> action) {
        // With no listener or no event there is nothing to call, so null is returned at once.
        if (listener == null || action == null) {
            return null;
        }

        ValueSetBuilder.ValueSet builder = (ValueSetBuilder.ValueSet) new ValueSetBuilder(action).build();

        // Codes other than the three cases fall out of the switch and are dropped; the result is
        // null in every case.
        switch (builder.intValue(-99999987)) {
            case 111101:
                // Splash Ad 展示回调
                listener.onSplashAdShow(new SplashAdProxy(BridgeConverter.toBridge(builder.objectValue(0, Object.class))));
                break;
            case 111102:
                // Splash Ad 点击回调
                listener.onSplashAdClick(new SplashAdProxy(BridgeConverter.toBridge(builder.objectValue(0, Object.class))));
                break;
            case 111103:
                // Splash Ad 关闭回调
                listener.onSplashAdClose(new SplashAdProxy(BridgeConverter.toBridge(builder.objectValue(0, Object.class))), builder.intValue(1));
                break;
        }
        return null;
    }
}
