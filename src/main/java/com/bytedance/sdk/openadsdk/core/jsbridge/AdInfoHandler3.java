/*
 * Answers a request with two JSON objects read from the ad session, the ad info and the extra
 * data, each under its own key. The request content is not read. register binds one instance under
 * a single method name.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class AdInfoHandler3 extends BridgeHandler<JSONObject, JSONObject>
{
    private AdSession controller;
    private AdSlotHolder adModel;

    public AdInfoHandler3(AdSlotHolder model, AdSession controller)
    {
        this.adModel = model;
        this.controller = controller;
    }

    public static void register(RequestSender sender, AdSlotHolder model, AdSession cntr)
    {
        sender.load(StringDecoder.decodeString(new byte[]{}, 21), new AdInfoHandler3(model, cntr));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject requestInfo, @NonNull HandlerContext context) throws Exception
    {
        JSONObject jsx2 = new JSONObject();
        // Both objects are read from the session on every call, so the answer reflects the
        // session's current state. org.json drops a key whose value is null, so a null from either
        // getter leaves that key out.
        JSONObject jsinfo = controller.getAdInfo();
        jsx2.put(NativeStringDecoder.decodeString(new byte[]{}, 95), jsinfo);
        JSONObject jsextra = controller.getExtra();
        jsx2.put(StringDecoder.decodeString(new byte[]{}, 126), jsextra);
        return jsx2;
    }


}
