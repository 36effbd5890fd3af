/*
 * Maps a numeric action from the page to video playback calls on a widget listener and replies
 * with an empty JSON object. dispatchAction reads the action code and calls play, pause, resume,
 * stop or close for codes 1 to 5. Any other code, including a missing one, does nothing.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.widget.video.AdWidgetListener;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public class VideoControl extends BridgeHandler<JSONObject, JSONObject> {
    private AdWidgetListener listener;

    public VideoControl(AdWidgetListener listener) {
        this.listener = listener;
    }

    public JSONObject buildResponse() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    public static void register(RequestSender sender, AdWidgetListener listener) {
        sender.load(StringDecoder.decode(new byte[]{}, 145), new VideoControl(listener));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        dispatchAction(jsonObject);
        // The reply is empty whatever happened, so it does not report which action ran or whether
        // a listener was present.
        return buildResponse();
    }

    private void dispatchAction(JSONObject param) {
        //非法参数 跳过
        if (param == null || listener == null) {
            return;
        }

        // optInt gives 0 for a missing or non-numeric value, which matches no case; a value of 3,
        // for example, calls resume.
        int action = param.optInt(StringDecoder.decode(new byte[]{}, 56));
        switch (action) {
            case 1:
                // play, pause, stop and close are each passed null for their argument; resume
                // takes none.
                listener.play(null);
                break;
            case 2:
                listener.pause(null);
                break;
            case 3:
                listener.resume();
                break;
            case 4:
                listener.stop(null);
                break;
            case 5:
                listener.close(null);
                break;
        }
    }
}
