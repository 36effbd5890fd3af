/*
 * Relays a progress number from a web-page call to one listener shared by the whole process.
 * setCallback stores a Callback2 in a static weak reference, and each run2 reads an integer from
 * the request, calling onProgress with it, or onFinish when the request or value is missing.
 * Instances come only from the factory in register, because the constructor is private.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ProgressTimerHandler extends ResultTask<JSONObject, JSONObject> {
    private WeakReference<AdSession> targetRef;
    /**
     * Static, so setting a callback replaces it for every registered session; if none is set or it
     * was collected, run2 calls nothing.
     */
    private static WeakReference<Callback2> callbackRef;

    private ProgressTimerHandler(AdSession target) {
        this.targetRef = new WeakReference<>(target);
    }

    public static void register(RequestSender router, AdSession session) {
        router.load(NativeStringDecoder.decodeString(new byte[]{}, 65), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new ProgressTimerHandler(session);
            }
        });
    }

    @Override
    public void run2(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        Callback2 callback2 = null;
        if (callbackRef != null) {
            callback2 = callbackRef.get();
        }
        //没有接受网页传输过来的参数
        if (targetRef == null || jsonObject == null) {
            if (callback2 != null) {
                callback2.onFinish();
            }
            return;
        }

        // Integer.MIN_VALUE marks a missing progress value
        int progress = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 221), Integer.MIN_VALUE);
        // optInt also returns the fallback for a non-numeric value, so such a value, like a page
        // sending Integer.MIN_VALUE itself, ends in onFinish.
        if (progress == Integer.MIN_VALUE) {
            if (callback2 != null) {
                callback2.onFinish();
            }
            return;
        }
        if (callback2 != null) {
            callback2.onProgress(progress);
        }
    }

    /**
     * Replaces any earlier listener; passing null stores a reference whose get returns null, which
     * silences both callbacks.
     */
    public static void setCallback(Callback2 callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public interface Callback2 {
        void onProgress(int progress);

        void onFinish();
    }

    @Override
    public void onRelease() {

    }
}
