/*
 * Lets the page switch touch blocking on or off for a weakly held web view. handle reads a boolean
 * from the request, defaulting to false, and passes it to setIsPreventTouchEvent. It replies with
 * a flag that is true only when a live web view accepted the value.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.widget.SSWebView;

import java.lang.ref.WeakReference;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 切换是否屏蔽触摸动作
 *
 * @see com.bytedance.sdk.component.widget.SSWebView#setIsPreventTouchEvent(boolean)
 */
public class TouchPreventToggle extends BridgeHandler<JSONObject, JSONObject> {
    private WeakReference<SSWebView> webViewRef;

    /**
     * @param webView 此处为弱引用对象
     */
    public TouchPreventToggle(SSWebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public static void register(RequestSender sender, SSWebView webView) {
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 187), new TouchPreventToggle(webView));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        JSONObject jsonObject2 = new JSONObject();
        try {
            // A missing key means false, so an empty request turns blocking off rather than on.
            boolean value = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 31), false);
            // The view may already have been collected; in that case the reply flag is false and
            // handle does not fail.
            SSWebView webView = webViewRef.get();
            if (webView != null) {
                webView.setIsPreventTouchEvent(value);

                jsonObject2.put(StringDecoder.decode(new byte[]{}, 170), true);
            } else {
                jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 177), false);
            }
        } catch (Throwable throwable) {
            jsonObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 245), false);
        }

        return jsonObject2;
    }
}
