/*
 * Plays or pauses an AdSession on a bridge request. register gives the sender a factory that
 * creates a new handler per request, each holding the session weakly. invoke first calls
 * ensureReady on the SDK manager, then maps type 1 to play and type 2 to pause.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import stringguard.runtime.crypto.text.decode.StringDecoder;

import org.json.JSONObject;

public class PlayerControlHandler extends ResultTask<JSONObject, JSONObject> {

    private WeakReference<AdSession> controllerRef;

    public PlayerControlHandler(AdSession controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public static void register(RequestSender adSender, final AdSession controller) {
        adSender.loadTask(StringDecoder.decode(new byte[]{}, 115), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new PlayerControlHandler(controller);
            }
        });
    }

    @Override
    public void invoke(JSONObject data, HandlerContext context) throws Exception {
        AdSdkManager.getInstance().ensureReady();

        if (controllerRef == null) {
            return;
        }
        AdSession controller = controllerRef.get();
        // A collected session cancels the task instead of acting on it.
        if (controller == null) {
            cancel();
            return;
        }

        if (data == null) {
            return;
        }

        // optInt yields 0 for a missing key, so such a request does nothing; any value other than
        // 1 or 2 is ignored as well.
        int type = data.optInt(StringDecoder.decode(new byte[]{}, 192));
        if (type == 1) {
            controller.play();
        } else if (type == 2) {
            controller.pause();
        }
    }

    @Override
    public void onRelease() {

    }
}
