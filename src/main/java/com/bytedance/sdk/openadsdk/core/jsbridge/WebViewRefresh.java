/*
 * Refreshes the web view on request when the SDK manager reports refresh as available for the app
 * context. On success the reply carries a code of 0 and a message; otherwise it carries -1 and a
 * different message.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public class WebViewRefresh extends BridgeHandler<JSONObject, JSONObject> {
    private SSWebView webView;
    private String param;

    public WebViewRefresh(SSWebView webView, String param) {
        this.webView = webView;
        this.param = param;
    }

    public JSONObject buildResponse() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both conditions must hold, so a null web view gets the -1 reply even when refresh is
            // available.
            if (AdSdkManager.getInstance().isRefreshAvailable(SdkContext.getContext()) && webView != null) {
                // The code and message are written before refresh is called, so if refresh throws,
                // the reply still carries the success values.
                jsonObject.put(StringDecoder.decode(new byte[]{}, 159), 0);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 172), NativeStringDecoder.decodeString(new byte[]{}, 153));
                webView.refresh();
            } else {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 14), -1);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 240), NativeStringDecoder.decodeString(new byte[]{}, 60));
            }
        } catch (Throwable ignored) {

        }
        // Any throwable, whether from the availability check, put or refresh, is swallowed and the
        // partly filled object is returned; for example, a failure inside the check yields an
        // empty object.
        return jsonObject;
    }

    public static void register(RequestSender sender, SSWebView webView, String param) {
        sender.load(StringDecoder.decode(new byte[]{}, 210), new WebViewRefresh(webView, param));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        return buildResponse();
    }
}
