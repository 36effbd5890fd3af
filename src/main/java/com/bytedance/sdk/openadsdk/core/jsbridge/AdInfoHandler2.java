/*
 * Answers a bridge call with the ad info JSON of an AdSession. The handler holds the session only
 * through a weak reference, so it does not keep the session alive. When the reference has been
 * cleared, the caller gets an empty JSON object instead of an error.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdInfoHandler2 extends BridgeHandler<JSONObject, JSONObject> {
    private WeakReference<AdSession> adContainerRef;

    public AdInfoHandler2(AdSession adSession) {
        adContainerRef = new WeakReference<>(adSession);
    }

    public JSONObject getAdInfo() {
        JSONObject object = new JSONObject();
        try {
            if (adContainerRef == null) {
                return object;
            }
            AdSession adSession = adContainerRef.get();
            if (adSession == null) {
                return object;
            }
            // Any Throwable from the session is swallowed, and the empty object built above is
            // returned in its place.
            object = adSession.getAdInfo();
        } catch (Throwable e) {
        }
        return object;
    }

    public static void register(RequestSender sender, AdSession adSession) {
        sender.load(O.o0oooO(new byte[]{}, 68), new AdInfoHandler2(adSession));
    }

    @Override
    public JSONObject handle(JSONObject param, HandlerContext handlerContext) throws Exception {
        return getAdInfo();
    }
}
