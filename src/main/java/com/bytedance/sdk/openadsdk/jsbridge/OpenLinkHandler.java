/*
 * Bridge task that opens an ad's link from a web-page call. run2 resolves the weakly held
 * AdSession and its AdSlotHolder, passes the holder and the caller's context to
 * AdActionHelper.open, then calls notifyOpened. register adds a factory that builds a fresh task
 * on each create call.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.action.AdActionHelper;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

import java.lang.ref.WeakReference;

import protect.support.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public class OpenLinkHandler extends ResultTask<JSONObject, JSONObject> {

    private WeakReference<AdSession> targetRef;

    public OpenLinkHandler(AdSession target) {
        this.targetRef = new WeakReference<>(target);
    }

    public static void register(RequestSender router, AdSession session) {
        router.load(StringDecoder.decodeString(new byte[]{}, 120), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new OpenLinkHandler(session);
            }
        });
    }

    @Override
    public void run2(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        // Each missing step (reference, session, holder) ends the call quietly, with no cancel,
        // nothing opened and nothing notified; the request JSON is never read.
        if (targetRef == null) {
            return;
        }
        AdSession session = targetRef.get();
        if (session == null) {
            return;
        }
        AdSlotHolder holder = session.getSlotHolder();
        if (holder == null) {
            return;
        }
        AdActionHelper.open(handlerContext.getContext(), holder);
        // notifyOpened runs only if open returns without throwing; an exception from open leaves
        // run2 before the session is told.
        session.notifyOpened();
    }

    @Override
    public void onRelease() {

    }

}
