/*
 * Configures the web view on request when the SDK manager reports setup as available for the app
 * context, passing 1 and the manager's setup config. On success the reply holds 0 and a message,
 * written before the view is configured. When setup is unavailable or no web view is held, the
 * reply holds -1 and another message.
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

public class WebViewSetup extends BridgeHandler<JSONObject, JSONObject> {
    private SSWebView webView;
    private String param;

    public WebViewSetup(SSWebView webView, String param) {
        this.webView = webView;
        this.param = param;
    }

    public JSONObject buildResponse() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null web view takes the -1 branch even when setup is available.
            if (AdSdkManager.getInstance().isSetupAvailable(SdkContext.getContext()) && webView != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 139), 0);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 132), NativeStringDecoder.decodeString(new byte[]{}, 58));
                // getSetupConfig is read at request time rather than at registration, so each
                // request uses the config current at that moment.
                webView.configure(1, AdSdkManager.getInstance().getSetupConfig());
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 92), -1);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 58));
            }
        } catch (Throwable ignored) {

        }
        // Failures are swallowed and whatever keys were already written are returned, so an error
        // thrown by configure still leaves the 0 code in the reply.
        return jsonObject;
    }

    public static void register(RequestSender sender, SSWebView webView, String param) {
        sender.load(StringDecoder.decode(new byte[]{}, 146), new WebViewSetup(webView, param));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        return buildResponse();
    }
}
