/*
 * Lets page script ask an AdSession to refresh through a bridge call. The session is held by a
 * weak reference, and the reply is always an empty JSON object, whether or not a refresh ran.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdRefreshHandler extends BridgeHandler<JSONObject, JSONObject> {
    private WeakReference<AdSession> adContainerRef;

    public AdRefreshHandler(AdSession adSession) {
        adContainerRef = new WeakReference<>(adSession);
    }

    public static void register(RequestSender sender, AdSession adSession) {
        sender.load(O.o0oooO(new byte[]{}, 103), new AdRefreshHandler(adSession));
    }

    @Override
    public JSONObject handle(JSONObject param, HandlerContext handlerContext) throws Exception {
        JSONObject result = new JSONObject();
        if (adContainerRef != null && adContainerRef.get() != null) {
            // get() is read again because the session can be collected between the check above and
            // this line, hence the second null test.
            AdSession adSession = adContainerRef.get();
            if (adSession != null) {
                adSession.refresh();
            }
        }
        return result;
    }
}
