/*
 * Closes the page behind a bridge request: handle calls onClose on the PlayListener held through a
 * weak reference, and the result tells whether a listener was still there. The AdSession passed in
 * is only stored.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestHandler;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.ugeno.view.PlayListener;

import java.lang.ref.WeakReference;

import stringguard.runtime.crypto.text.decode.StringDecoder;

import org.json.JSONObject;

public class ClosePageHandler extends RequestHandler<JSONObject, JSONObject> {

    @SuppressWarnings("unused")
    private AdSession controller;

    /**
     * Held weakly so this handler does not keep the page alive; once the listener is collected,
     * requests only report false.
     */
    private WeakReference<PlayListener> pageRef;

    public ClosePageHandler(AdSession controller, WeakReference<PlayListener> pageRef) {
        this.controller = controller;
        this.pageRef = pageRef;
    }

    public static void register(RequestSender adSender, AdSession controller, WeakReference<PlayListener> pageRef) {
        adSender.load(NativeStringDecoder.decodeString(new byte[]{}, 222), new ClosePageHandler(controller, pageRef));
    }

    @Override
    @Nullable
    public JSONObject handle(@NonNull JSONObject data, @NonNull HandlerContext context) throws Exception {
        JSONObject resultObject = new JSONObject();

        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().onClose();
            // Success and failure are written under two different decoded keys, not one key with
            // two values.
            resultObject.put(StringDecoder.decode(new byte[]{}, 58), true);
        } else {
            resultObject.put(StringDecoder.decode(new byte[]{}, 227), false);
        }

        return resultObject;
    }
}
