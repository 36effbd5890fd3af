/*
 * Bridge task that shares the current ad slot from a web-page call. run2 notifies AdSdkManager,
 * resolves the weakly held session and its AdSlotHolder, then passes the holder's ad slot and the
 * caller's context to AdActionHelper.share. register binds a factory producing a new task on each
 * create call.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.action.AdActionHelper;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ShareInfoHandler extends ResultTask<JSONObject, JSONObject> {

    private WeakReference<AdSession> targetRef;

    public ShareInfoHandler(AdSession target) {
        this.targetRef = new WeakReference<>(target);
    }

    public static void register(RequestSender router, AdSession session) {
        router.load(NativeStringDecoder.decodeString(new byte[]{}, 137), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new ShareInfoHandler(session);
            }
        });
    }

    @Override
    public void run2(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        AdSdkManager sdkManager = AdSdkManager.getInstance();
        // onBridgeCall runs before any check, so it fires even when the share is skipped.
        sdkManager.onBridgeCall();
        AdSession session = targetRef.get();
        // Unlike ClickHandler, a missing session or holder returns without cancel; the request
        // JSON is never read.
        if (session == null) {
            return;
        }
        AdSlotHolder holder = session.getSlotHolder();
        if (holder == null) {
            return;
        }

        AdActionHelper.share(handlerContext.getContext(), holder.getAdSlot());
    }

    @Override
    public void onRelease() {

    }

}
