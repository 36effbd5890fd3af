/*
 * Turns SparseArray messages into ExpressAdInteractionListener calls for the four view events that
 * ViewEventDispatcher produces. handle wraps the array in ValueSetBuilder, switches on the id at
 * key -99999987 and reads the view at key 0 and further arguments at keys 1 and 2. Unlike
 * AdInteractionAdapter it has no case for 151105, so such a message is ignored. The return value
 * is null on every path.
 */
package com.bytedance.sdk.openadsdk.event.listener;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

public class ExpressInteractionAdapter implements Function<SparseArray<Object>,Object>{

    private final TTNativeExpressAd.ExpressAdInteractionListener listener;

    private final ValueSet values=ValueSetBuilder.EMPTY;

    public ExpressInteractionAdapter(TTNativeExpressAd.ExpressAdInteractionListener listener){
        this.listener=listener;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return handle(sparseArray);
    }


    public Object handle(SparseArray<Object> sparseArray){
        // A null listener turns every message into a no-op.
        if(listener==null){
            return null;
        }
        ValueSetBuilder.SparseValueSet ved=(ValueSetBuilder.SparseValueSet) new ValueSetBuilder(sparseArray).build();
        // key -99999987 holds the event id
        switch (ved.intValue(-99999987)){
            case 151101:
                View cv=ved.objectValue(0,View.class);
                int ct=ved.intValue(1);
                listener.onAdClicked(cv,ct);
                break;
            case 151102:
                View sv=ved.objectValue(0,View.class);
                int st=ved.intValue(1);
                listener.onAdShow(sv,st);
                break;
            // For a render failure, key 1 holds the message and key 2 holds the code. For example,
            // onRenderFail(v, "x", 5) from the dispatcher arrives here as listener.onRenderFail(v,
            // "x", 5).
            case 151103:
                View fv=ved.objectValue(0,View.class);
                String msg=ved.stringValue(1);
                int code=ved.intValue(2);
                listener.onRenderFail(fv,msg,code);
                break;
            // Width and height come back as floats from keys 1 and 2, in the order onRenderSuccess
            // received them.
            case 151104:
                View rv=ved.objectValue(0,View.class);
                float w=ved.floatValue(1);
                float h=ved.floatValue(2);
                listener.onRenderSuccess(rv,w,h);
                break;
        }
        return null;
    }
}
