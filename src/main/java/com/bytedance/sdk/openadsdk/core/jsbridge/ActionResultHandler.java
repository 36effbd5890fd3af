/*
 * Forwards a result object sent by page script to a UgenoActionCallback and answers the bridge
 * call with an empty JSON object. register binds a new handler to one bridge name; handle passes
 * the request to dispatchResult, which treats a code of exactly 200 as success and any other code
 * as failure with a message. A null request or null callback does nothing.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoActionCallback;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class ActionResultHandler extends BridgeHandler<JSONObject, JSONObject> {
    private UgenoActionCallback callback;

    public ActionResultHandler(UgenoActionCallback callback) {
        this.callback = callback;
    }

    public JSONObject emptyResponse() {
        return new JSONObject();
    }

    public static void register(RequestSender sender, UgenoActionCallback callback) {
        sender.load(o0oooO.o0oooO(new byte[]{}, 199), new ActionResultHandler(callback));
    }

    @Override
    public JSONObject handle(JSONObject param, HandlerContext handlerContext) throws Exception {
        dispatchResult(param);
        return emptyResponse();
    }

    private void dispatchResult(JSONObject param) {
        if (param == null || callback == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric, so a missing code reaches
        // onFailure with code 0.
        int result = param.optInt(o0oooO.o0oooO(new byte[]{}, 20));
        if (result == 200) {
            callback.onSuccess();
            return;
        }
        String message = param.optString(o0oooO.o0oooO(new byte[]{}, 26));
        callback.onFailure(result, message);
    }
}
