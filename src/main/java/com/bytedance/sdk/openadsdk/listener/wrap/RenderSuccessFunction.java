/*
 * Forwards only the bridged render-success callback. For id 142101, dispatch passes the View at
 * key 0, the floats at keys 1 and 2 and the boolean at key 3 to the listener.
 */
package com.bytedance.sdk.openadsdk.listener.wrap;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

/**
 * Forwards bridged render callbacks to a {@link TTNativeAd.ExpressRenderListener}.
 */
public class RenderSuccessFunction implements Function {
    private final TTNativeAd.ExpressRenderListener listener;

    public RenderSuccessFunction(TTNativeAd.ExpressRenderListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> objectArr) {
        if (listener == null) {
            return null;
        }
        ValueSetBuilder.ValueReader valueReader = (ValueSetBuilder.ValueReader) new ValueSetBuilder(objectArr).build();
        // key -99999987 holds the callback id
        int intValue = valueReader.intValue(-99999987);
        // Any other id is ignored and produces null, just like a null listener above.
        if (intValue != 142101) {
            return null;
        }
        View view = valueReader.objectValue(0, View.class);
        // Arguments are read by fixed position, so the sender must place them at keys 1 to 3 in
        // this order.
        float floatVal = valueReader.floatValue(1);
        float floatVal2 = valueReader.floatValue(2);
        boolean booleanValue = valueReader.booleanValue(3);
        listener.onRenderSuccess(view, floatVal, floatVal2, booleanValue);
        return null;
    }
}
