/*
 * Lets JS close the ad. register binds one handler to a decoded name, and handle calls close on
 * the strongly held session, then returns a new empty JSON object.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import runtime.strings.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public class CloseAdHandler extends BridgeHandler<JSONObject, JSONObject> {

    private AdSession ad;

    public CloseAdHandler(AdSession ad) {
        this.ad = ad;
    }

    public static void register(RequestSender sender, AdSession ad) {
        sender.load(StringDecoder.decodeString(new byte[]{}, 238), new CloseAdHandler(ad));
    }

    @Override
    @Nullable
    public JSONObject handle(JSONObject arg, HandlerContext ctx) throws Exception {
        JSONObject result = new JSONObject();
        // A null argument returns the empty result without closing, so a call with no payload has
        // no effect on the ad.
        if(arg == null) {
            return result;
        }
        if(ad != null) {
            ad.close();
        }
        return result;
    }
}
