/*
 * Adapts bridged callbacks into calls on a TTNativeAd.AdInteractionListener. apply hands the
 * SparseArray to dispatch, which wraps it in a ValueSetBuilder reader, reads the callback id and
 * forwards the matching arguments. Every path returns null, so the bridge caller never gets a
 * result back.
 */
package com.bytedance.sdk.openadsdk.listener.wrap;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.proxy.nativead.impl.BridgeWrapper;
import com.bytedance.sdk.openadsdk.proxy.nativead.impl.TTNativeAdImpl;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

/**
 * Forwards bridged interaction callbacks to a {@link TTNativeAd.AdInteractionListener}.
 */
public class AdInteractionFunction implements Function {
    private final TTNativeAd.AdInteractionListener listener;
    private final ValueSet values;

    /**
     * A null listener is accepted; dispatch then ignores every callback.
     */
    public AdInteractionFunction(TTNativeAd.AdInteractionListener listener) {
        this.listener = listener;
        this.values = ValueSetBuilder.companion;
    }

    @Override
    public Object apply(Object o) {
        // The argument must be a SparseArray; anything else fails here with a ClassCastException.
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> objectArr) {
        if (listener == null) {
            return null;
        }
        ValueSetBuilder.ValueReader valueReader = (ValueSetBuilder.ValueReader) new ValueSetBuilder(objectArr).build();
        // key -99999987 holds the callback id
        int intValue = valueReader.intValue(-99999987);
        // Ids other than the three cases below fall through and are ignored.
        switch (intValue) {
            case 141101:
                View view = valueReader.objectValue(0, View.class);
                // A new TTNativeAdImpl is built around the bridged object at key 1 on each
                // callback, so the listener gets a fresh wrapper every time.
                TTNativeAdImpl nativeAd = new TTNativeAdImpl(BridgeWrapper.wrap((Object) valueReader.objectValue(1, Object.class)));
                listener.onAdClicked(view, nativeAd);
                break;
            case 141102:
                View view2 = valueReader.objectValue(0, View.class);
                TTNativeAdImpl nativeAd2 = new TTNativeAdImpl(BridgeWrapper.wrap((Object) valueReader.objectValue(1, Object.class)));
                listener.onAdCreativeClick(view2, nativeAd2);
                break;
            case 141103:
                // Unlike the two click cases, this callback carries only the ad object, and it
                // sits at key 0 rather than key 1.
                Object object = valueReader.objectValue(0, Object.class);
                TTNativeAdImpl nativeAd3 = new TTNativeAdImpl(BridgeWrapper.wrap(object));
                listener.onAdShow(nativeAd3);
                break;
        }
        return null;
    }
}
