/*
 * Handles a JS request tied to a room id. execute checks the weakly held session and the input.
 * requestLiveRoom then either queries the room at once or subscribes to AdStateManager and waits
 * for a status map before querying. Results are completed as a JSON object holding a state or
 * error code, and non-success codes also log and toast via showError. onRelease clears the
 * reference, after which execute returns without completing or cancelling.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.live.LiveDataListener;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import runtime.strings.codec.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomHandler extends ResultTask<JSONObject, JSONObject> {

    private WeakReference<AdSession> adRef;

    public LiveRoomHandler(AdSession session) {
        this.adRef = new WeakReference<>(session);
    }

    @Override
    public void onRelease() {
        adRef = null;
    }

    public static void register(RequestSender sender, AdSession session) {
        sender.loadTask(NativeStringDecoder.decodeString(new byte[]{}, 215), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new LiveRoomHandler(session);
            }
        });
    }

    @Override
    public void execute(JSONObject object, HandlerContext ctx) throws Exception {
        // The refresh runs before any check, so it happens even for released or cancelled calls.
        AdSdkManager.getInstance().refresh();
        if(adRef == null) {
            return;
        }
        final AdSession ad = adRef.get();
        if(ad == null || object == null) {
            cancel();
            return;
        }
        // optString yields an empty string when the key is absent, so a missing room id and an
        // empty one both cancel.
        final String roomId = object.optString(NativeStringDecoder.decodeString(new byte[]{}, 255));
        if (roomId.isEmpty()) {
            cancel();
            return;
        }
        // Defaults to false when the key is absent, and is forwarded only to subscribe.
        boolean requestToken = object.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 110), false);
        requestLiveRoom(roomId, requestToken);

    }

    /**
     * With state 2 the room is queried directly. Otherwise the code subscribes, and the returned
     * state decides the next step. Anything but 1 completes at once; for example, a return of 3
     * stores 3, shows an error and completes. A return of 1 leaves completion to the listener.
     */
    private void requestLiveRoom(final String roomId, boolean requestToken) throws JSONException {
        // The listener writes into this same object, so its fields become the task result
        // whichever path completes.
        final JSONObject object = new JSONObject();
        int state = AdStateManager.getInstance().getState();
        if (2 == state) {
            queryRoom(roomId, object);
            return;
        }
        state = AdStateManager.getInstance().subscribe(new LiveDataListener.Listener() {
            @Override
            public void onChanged(Object status) {
                // Only a Map containing the checked key, whose value is a String parsing to an
                // int, is read as a code. A 1 queries the room; any other code, such as "0", is
                // stored, shown and completed without a query. Non-maps, missing keys, non-strings
                // and unparsable text like "x" fall through and store -1.
                if (status instanceof Map) {
                    Map map = (Map) status;
                    if (map.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 228))) {
                        Object tokenStatus = map.get(StringDecoder.decodeString(new byte[]{}, 203));
                        if (tokenStatus instanceof String) {
                            try {
                                int errorCode = Integer.parseInt((String) tokenStatus);
                                if (errorCode == 1) {
                                    queryRoom(roomId, object);
                                    return;
                                }
                                try {
                                    object.putOpt(StringDecoder.decodeString(new byte[]{}, 205), errorCode);
                                } catch (JSONException e) {
                                }
                                showError(errorCode, NativeStringDecoder.decodeString(new byte[]{}, 87));
                                complete(object);
                                return;
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
                try {
                    object.putOpt(StringDecoder.decodeString(new byte[]{}, 54), -1);
                } catch (JSONException e2) {
                }
                showError(-1, NativeStringDecoder.decodeString(new byte[]{}, 181));
                complete(object);
            }
        }, requestToken);
        object.putOpt(StringDecoder.decodeString(new byte[]{}, 225), state);
        if (1 != state) {
            showError(state, NativeStringDecoder.decodeString(new byte[]{}, 173));
            complete(object);
        }
    }

    /**
     * A lookup result other than 1 shows an error but still completes, so the caller always
     * receives the state. For example, a lookup of 1 completes silently with state 1.
     */
    private void queryRoom(String roomId, JSONObject object) {
        int state = AdStateManager.getInstance().lookup(roomId);
        try {
            object.putOpt(StringDecoder.decodeString(new byte[]{}, 60), state);
        } catch (JSONException e) {
        }
        if (1 != state) {
            showError(state, StringDecoder.decodeString(new byte[]{}, 26));
        }
        complete(object);
    }

    /**
     * The log line carries the code and message, but the toast text is one fixed decoded string
     * whatever the code.
     */
    private void showError(int errorCode, String msg) {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 253), StringDecoder.decodeString(new byte[]{}, 3) + errorCode + NativeStringDecoder.decodeString(new byte[]{}, 107) + msg);
        ToastUtils.show(SdkContext.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 169), 1);
    }
}
