/*
 * Bridges a JS event into the ad session. register installs a factory under a decoded name, so
 * each call gets a fresh AdEventHandler that holds the session only weakly. execute passes the
 * incoming JSON to the session's handleEvent.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import runtime.strings.codec.decode.impl.StringDecoder;

import org.json.JSONObject;

public class AdEventHandler extends ResultTask<JSONObject, JSONObject> {

    private WeakReference<AdSession> adRef;

    public AdEventHandler(AdSession session) {
        this.adRef = new WeakReference<>(session);
    }

    public static void register(RequestSender sender, AdSession session) {
        sender.loadTask(StringDecoder.decodeString(new byte[]{}, 165), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new AdEventHandler(session);
            }
        });
    }

    @Override
    public void execute(JSONObject object, HandlerContext ctx) throws Exception {
        final AdSession ad = adRef.get();
        // A cleared reference means the session has been collected, so the task cancels rather
        // than calling into a missing session.
        if(ad == null) {
            cancel();
            return;
        }
        ad.handleEvent(object);
    }

    @Override
    public void onRelease() {

    }
}
