/*
 * Reports an ad session's current state to the bridge caller. The constructor wraps the session in
 * a weak reference, so the handler does not keep it alive. Once the session is collected, handle
 * returns an empty JSON object with no state key.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public class AdStateQuery extends BridgeHandler<JSONObject, JSONObject> {
    private WeakReference<AdSession> adRef;

    public AdStateQuery(AdSession adSession) {
        this.adRef = new WeakReference<>(adSession);
    }

    public static void register(RequestSender sender, AdSession session) {
        sender.load(StringDecoder.decode(new byte[]{}, 68), new AdStateQuery(session));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        JSONObject result = new JSONObject();
        // get() can start returning null at any moment, so the session is read into a local and
        // rechecked before use.
        if(adRef != null && adRef.get() != null) {
            AdSession session = adRef.get();
            if (session != null) {
                result.put(NativeStringDecoder.decodeString(new byte[]{}, 64), session.queryState());
            }
        }


        return result;
    }
}
