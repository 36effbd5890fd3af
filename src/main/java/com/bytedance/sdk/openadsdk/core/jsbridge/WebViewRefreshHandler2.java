/*
 * Reloads a web view page on request and reports a status code and a message. handle ignores the
 * request and delegates to refreshWebView. register binds one instance under a single method name.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class WebViewRefreshHandler2 extends BridgeHandler<JSONObject, JSONObject>
{
    private String action;
    private SSWebView webView;

    public WebViewRefreshHandler2(SSWebView webView, String action)
    {
        this.webView = webView;
        this.action = action;
    }

    public JSONObject refreshWebView()
    {
        JSONObject response = new JSONObject();
        try
        {
            // The page is refreshed only when the SDK reports itself available for the app context
            // and a web view was supplied. Otherwise the response carries -1.
            if (AdSdkManager.getInstance().isAvailable(SdkContext.getContext()) && webView != null)
            {
                // The status fields are written before refreshPage runs. If refreshPage throws,
                // the response still reports 0.
                response.put(StringDecoder.decodeString(new byte[]{}, 187), 0);
                response.put(NativeStringDecoder.decodeString(new byte[]{}, 189), StringDecoder.decodeString(new byte[]{}, 13));
                webView.refreshPage();
            } else
            {
                response.put(StringDecoder.decodeString(new byte[]{}, 152), -1);
                response.put(NativeStringDecoder.decodeString(new byte[]{}, 40), StringDecoder.decodeString(new byte[]{}, 162));
            }
        } catch (Throwable ignored)
        {

        }
        return response;
    }

    @Override
    public JSONObject handle(JSONObject requestInfo, HandlerContext context) throws Exception
    {
        return refreshWebView();
    }

    public static void register(RequestSender sender, SSWebView ssWebView, String action)
    {
        sender.load(StringDecoder.decodeString(new byte[]{}, 184), new WebViewRefreshHandler2(ssWebView, action));
    }
}
