/*
 * Synchronous bridge handler that asks the weakly held AdSession to refresh and returns an empty
 * JSONObject on every path, whether or not the refresh ran. register installs one shared instance
 * with loadHandler rather than a per-call factory.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.SyncHandler;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public class RefreshHandler extends SyncHandler<JSONObject, JSONObject> {
    private WeakReference<AdSession> targetRef;

    public RefreshHandler(AdSession target) {
        this.targetRef = new WeakReference<>(target);
    }

    public static void register(RequestSender router, AdSession session) {
        router.loadHandler(NativeStringDecoder.decodeString(new byte[]{}, 229), new RefreshHandler(session));
    }

    @Override
    public JSONObject handle(JSONObject jo, HandlerContext handlerContext) throws Exception {
        JSONObject result = new JSONObject();
        // The request body is ignored; get is called again below, so the later null check covers a
        // collection in between.
        if (targetRef == null || targetRef.get() == null) {
            return result;
        }

        AdSession session = targetRef.get();
        if (session == null) {
            return result;
        }
        session.refresh();
        return result;
    }


}
