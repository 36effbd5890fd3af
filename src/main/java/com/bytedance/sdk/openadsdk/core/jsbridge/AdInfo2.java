/*
 * Answers a bridge request with the ad session's info JSON and ignores the request payload. When
 * no session was supplied, buildResponse returns a fallback object with a -1 code and a message
 * string instead. register binds one instance for the given session under a fixed name.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo2 extends BridgeHandler<JSONObject, JSONObject> {
    private AdSession adSession;

    public AdInfo2(AdSession adSession) {
        this.adSession = adSession;
    }

    public JSONObject buildResponse() {
        JSONObject jsonObject = new JSONObject();
        // The fallback object is built fresh on each call; a JSONException from put is rethrown
        // unchecked, so it surfaces through handle as a runtime failure.
        if (adSession == null) {
            try {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 89), -1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 122));
                return jsonObject;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // Whatever the session produces is returned as the reply, with no keys added here.
        return adSession.getAdInfoJson();
    }

    public static void register(RequestSender sender, AdSession adSession) {
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 29), new AdInfo2(adSession));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        return buildResponse();
    }


}
