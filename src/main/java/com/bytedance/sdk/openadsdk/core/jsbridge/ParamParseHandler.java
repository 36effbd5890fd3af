/*
 * Answers a bridge call with progress statistics for a URL string taken from the request. A
 * non-empty URL returns ProgressStats.getStats directly. A null request or empty URL instead gets
 * an object from putResult with code 1, a message, and size and rate fields set to 1. Any
 * Throwable yields the empty result object.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.report.stats.ProgressStats;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class ParamParseHandler extends BridgeHandler<JSONObject, JSONObject> {
    public static void register(RequestSender sender) {
        sender.load(o0oooO.o0oooO(new byte[]{}, 221), new ParamParseHandler());
    }

    @Override
    public JSONObject handle(JSONObject param, HandlerContext handlerContext) throws Exception {
        return parseRequest(param);
    }

    public static JSONObject parseRequest(JSONObject param) {
        JSONObject result = new JSONObject();
        if (param == null) {
            putResult(result, 1, O.o0oooO(new byte[]{}, 77), 1, 1);
            return result;
        }
        try {
            String urlStr = param.optString(o0oooO.o0oooO(new byte[]{}, 229));
            // TextUtils.isEmpty covers both a missing key, for which optString returns an empty
            // string, and an explicitly empty value.
            if (TextUtils.isEmpty(urlStr)) {
                putResult(result, 1, o0oooO.o0oooO(new byte[]{}, 63), 1, 1);
                return result;
            }
            return ProgressStats.getStats(urlStr);
        } catch (Throwable e) {
        }
        return result;
    }

    private static void putResult(JSONObject result, int resultCode, String message, int resultSize, int validateRate) {
        try {
            if (result == null) {
                return;
            }
            // If a put throws, the exception is swallowed and the object keeps only the fields
            // written before it.
            result.put(o0oooO.o0oooO(new byte[]{}, 146), resultCode);
            result.put(o0oooO.o0oooO(new byte[]{}, 65), message);
            result.put(o0oooO.o0oooO(new byte[]{}, 142), resultSize);
            result.put(O.o0oooO(new byte[]{}, 164), validateRate);
        } catch (Exception e) {
        }
    }
}
