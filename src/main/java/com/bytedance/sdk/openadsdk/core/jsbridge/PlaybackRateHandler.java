/*
 * Sets the playback speed of an AdSession held weakly, from a bridge request; every call returns
 * an empty JSON object, whatever happened.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestHandler;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import stringguard.runtime.crypto.text.decode.StringDecoder;

import org.json.JSONObject;

public class PlaybackRateHandler extends RequestHandler<JSONObject, JSONObject> {

    private WeakReference<AdSession> controllerRef;

    public PlaybackRateHandler(AdSession controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public static void register(RequestSender adSender, AdSession controller) {
        adSender.load(StringDecoder.decode(new byte[]{}, 175), new PlaybackRateHandler(controller));
    }

    @Override
    @Nullable
    public JSONObject handle(@NonNull JSONObject data, @NonNull HandlerContext context) throws Exception {
        if (controllerRef != null && controllerRef.get() != null) {
            // optDouble returns NaN for a missing or non-numeric value, and NaN fails both
            // comparisons below, so such requests are ignored.
            float speed = (float) data.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 244));
            // Only speeds in (0, 3] are applied: 1.5 is set, while 0 or 4 leave the rate
            // unchanged.
            if (speed > 0 && speed <= 3) {
                controllerRef.get().setPlaybackRate(speed);
            }
        }
        return new JSONObject();
    }
}
