/*
 * Answers a JS query for the current page index. handle reads getPageIndex from the weakly held
 * session and returns it under a decoded key. It returns an empty JSON object when the session is
 * gone.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import runtime.strings.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 提供页面信息给 JS，如页码等。
 * */
public class PageInfoHandler extends BridgeHandler<JSONObject, JSONObject> {
    private WeakReference<AdSession> adRef;

    public PageInfoHandler(AdSession ad) {
        this.adRef = new WeakReference<>(ad);
    }

    public static void register(RequestSender sender, AdSession ad) {
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 204), new PageInfoHandler(ad));
    }

    @Override
    public JSONObject handle(JSONObject arg, HandlerContext ctx) throws Exception {
        JSONObject info = new JSONObject();
        // get() is called again on the next line and the session could be collected in between;
        // the null test there covers that case by writing 0.
        if(adRef != null && adRef.get() != null) {
            AdSession ad = adRef.get();
            int pageIndex = ad != null ? ad.getPageIndex() : 0;
            info.put(StringDecoder.decodeString(new byte[]{}, 107), pageIndex);
        }
        return info;
    }
}
