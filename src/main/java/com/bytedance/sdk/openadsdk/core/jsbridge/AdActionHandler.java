/*
 * Forwards a bridge request to a weakly held play listener and answers with a JSON object holding
 * one boolean flag. The flag is false when the listener reference is missing or already cleared,
 * and true once the listener's handleAction call has returned. The static register method binds a
 * new instance under a fixed name on the given request sender.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.ugeno.view.PlayListener;

import java.lang.ref.WeakReference;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public class AdActionHandler extends BridgeHandler<JSONObject, JSONObject> {
    private AdSession ad;
    private WeakReference<PlayListener> adRef;
    public AdActionHandler(AdSession ad, WeakReference<PlayListener> adRef){
        this.ad = ad;
        this.adRef = adRef;
    }

    public static void register(RequestSender register, AdSession ad, WeakReference<PlayListener> adRef) {
        register.load(StringDecoder.decode(new byte[]{}, 251), new AdActionHandler(ad, adRef));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject jsonObject, @NonNull HandlerContext handlerContext) throws Exception {
        JSONObject ret = new JSONObject();
        // Both the reference and its referent are checked, since the listener can be
        // garbage-collected at any time after registration.
        if (adRef == null || adRef.get() == null) {
            ret.put(NativeStringDecoder.decodeString(new byte[]{}, 144), false);
        } else {
            // handleAction runs on the thread that called handle, before the success flag is
            // written; an exception from it propagates out of handle and no reply object is
            // returned.
            adRef.get().handleAction();
            ret.put(NativeStringDecoder.decodeString(new byte[]{}, 215), true);
        }
        return ret;
    }
}
