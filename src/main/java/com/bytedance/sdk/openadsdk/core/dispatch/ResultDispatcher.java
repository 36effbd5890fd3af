/*
 * Forwards an action code and its parameter array to a wrapped Function, repackaged as a request
 * that asks for a Void result. dispatch can skip forwarding for code 8001 when a flag in the
 * parameters is set and a callback is present. With a null function it does nothing.
 */
package com.bytedance.sdk.openadsdk.core.dispatch;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.compat.ItemClickWrapper;
import com.bytedance.sdk.openadsdk.core.SdkVersion;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;

public class ResultDispatcher {

    private final Function<SparseArray<Object>, Object> function;
    private ResultCallback callback;

    public ResultDispatcher(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    public void dispatch(int type, SparseArray<Object> param) {
        AdEvent aE = new AdEvent(param);
        AdEvent.EventValueSet sEvent = (AdEvent.EventValueSet) aE.toValueSet();
        // The flag is read from key -999903 of the incoming parameters. It stops the dispatch only
        // when the type is also 8001 and a callback is non-null.
        boolean isUseCallback = sEvent.booleanValue(-999903);
        if (isUseCallback && type == 8001) {
            if (callback != null) {
                return;
            }
        }
        if (function != null) {
            SparseArray<Object> response;
            // On supported versions the request is built starting from the incoming array.
            // Otherwise the whole array is nested as one value under key -99999979, so the
            // receiver must read it from there.
            if (ItemClickWrapper.isSupported(SdkVersion.version)) {
                response = RequestBuilder.from(param)
                    .setActionId(type)
                    .setReturnType(Void.class)
                    .build();
            } else {
                response = RequestBuilder
                    .create()
                    .setActionId(type)
                    .setReturnType(Void.class)
                    .put(-99999979, param)
                    .build();
            }
            function.apply(response);
        }
    }
}
