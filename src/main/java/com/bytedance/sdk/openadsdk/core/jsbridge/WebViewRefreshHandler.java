/*
 * Lets JS reapply settings to a web view. handle delegates to getStatus, which builds a JSON
 * status. When the SDK reports ready and a web view is present, getStatus also calls applySettings
 * with the SDK config.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import runtime.strings.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public class WebViewRefreshHandler extends BridgeHandler<JSONObject, JSONObject> {

    private String name;

    private SSWebView webView;

    public WebViewRefreshHandler(SSWebView webView, String name) {
        this.webView = webView;
        this.name = name;
    }

    /**
     * The not-ready or no-view case writes -1 with one decoded message. The ready case writes 0
     * with another message before applying settings.
     */
    public JSONObject getStatus() {
        JSONObject status = new JSONObject();
        try {
            if (!AdSdkManager.getInstance().isReady(SdkContext.getContext()) || this.webView == null) {
                status.put(NativeStringDecoder.decodeString(new byte[]{}, 214), -1);
                status.put(StringDecoder.decodeString(new byte[]{}, 168), NativeStringDecoder.decodeString(new byte[]{}, 242));
                return status;
            }
            status.put(StringDecoder.decodeString(new byte[]{}, 238), 0);
            status.put(NativeStringDecoder.decodeString(new byte[]{}, 118), StringDecoder.decodeString(new byte[]{}, 25));
            this.webView.applySettings(2, AdSdkManager.getInstance().getConfig());
        } catch (Throwable th) {
        }
        return status;
    }

    public static void register(RequestSender sender, SSWebView webView, String name) {
        sender.load(StringDecoder.decodeString(new byte[]{}, 51), new WebViewRefreshHandler(webView, name));
    }

    @Override
    public JSONObject handle(JSONObject object, HandlerContext context) throws Exception {
        return getStatus();
    }
}
