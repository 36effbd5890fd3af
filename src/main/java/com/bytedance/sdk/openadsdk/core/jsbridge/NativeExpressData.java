/*
 * Answers each bridge request with the result of NativeAdJsonHelper.filterJson applied to a fixed
 * data object and the request payload. The data object is captured once, when register is called.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.nativeexpress.intercept.NativeAdJsonHelper;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public class NativeExpressData extends BridgeHandler<JSONObject, JSONObject> {
    private JSONObject data;

    public NativeExpressData(JSONObject data) {
        this.data = data;
    }

    public static void register(RequestSender sender, JSONObject data) {
        sender.load(StringDecoder.decode(new byte[]{}, 168), new NativeExpressData(data));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        // The payload is passed alongside the same stored data each time, so different requests
        // can get different replies.
        return NativeAdJsonHelper.filterJson(data, jsonObject);
    }
}
