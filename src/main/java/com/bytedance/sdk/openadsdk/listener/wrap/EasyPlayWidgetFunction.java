/*
 * Routes bridged callbacks to a TTNativeAd.EasyPlayWidgetListener. dispatch reads the callback id
 * from the SparseArray through a ValueSetBuilder reader and calls the matching listener method,
 * passing the JSONObject at key 0 where one is expected.
 */
package com.bytedance.sdk.openadsdk.listener.wrap;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import org.json.JSONObject;

public class EasyPlayWidgetFunction implements Function {
    private final TTNativeAd.EasyPlayWidgetListener listener;

    public EasyPlayWidgetFunction(TTNativeAd.EasyPlayWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> objectArr) {
        // With no listener, every callback yields null, including the one that expects a value.
        if (listener == null) {
            return null;
        }
        ValueSetBuilder.ValueReader valueReader = (ValueSetBuilder.ValueReader) new ValueSetBuilder(objectArr).build();
        // key -99999987 holds the callback id
        int intValue = valueReader.intValue(-99999987);
        switch (intValue) {
            case 144101:
                JSONObject objectValue = valueReader.objectValue(0, JSONObject.class);
                listener.onInfo(objectValue);
                break;
            case 144102:
                // This is the only case that returns something: the listener's result goes
                // straight back to the bridge caller instead of null.
                return listener.getEstimatedInteractionArea();
            case 144103:
                JSONObject objectValue2 = valueReader.objectValue(0, JSONObject.class);
                listener.onCanRenderSuccess(objectValue2);
                break;
            case 144104:
                JSONObject objectValue3 = valueReader.objectValue(0, JSONObject.class);
                listener.onCanRenderFail(objectValue3);
                break;
            case 144105:
                // Close takes no arguments, so nothing is read from the reader.
                listener.onClose();
                break;
        }
        // This is reached by the void callbacks and by unknown ids, which are ignored.
        return null;
    }
}
