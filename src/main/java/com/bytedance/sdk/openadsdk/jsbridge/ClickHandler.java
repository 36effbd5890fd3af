/*
 * Bridge task that forwards a web-page call to an AdSession's handleClick. register binds a name
 * on the router to a factory, and run2 notifies AdSdkManager, logs, then looks up the session,
 * which this handler holds only through a WeakReference.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import protect.support.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public class ClickHandler extends ResultTask<JSONObject, JSONObject> {
    private WeakReference<AdSession> targetRef;

    public ClickHandler(AdSession target) {
        this.targetRef = new WeakReference<>(target);
    }

    /**
     * The factory returns a new ClickHandler for the same session each time create is called, so
     * no state carries over between calls.
     */
    public static void register(RequestSender router, AdSession session) {
        router.load(StringDecoder.decodeString(new byte[]{}, 52), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new ClickHandler(session);
            }
        });
    }

    @Override
    public void run2(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        AdSdkManager sdkManager = AdSdkManager.getInstance();
        // onBridgeCall and the first log run before the session check, so they happen even when no
        // click is handled.
        sdkManager.onBridgeCall();
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 179),
                NativeStringDecoder.decodeString(new byte[]{}, 42));
        AdSession session = targetRef.get();
        // If the session has been collected, the task is cancelled instead of returning normally,
        // and handleClick is not reached.
        if (session == null) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 194),
                    NativeStringDecoder.decodeString(new byte[]{}, 94));
            cancel();
            return;
        }
        session.handleClick();
    }

    @Override
    public void onRelease() {

    }

}
