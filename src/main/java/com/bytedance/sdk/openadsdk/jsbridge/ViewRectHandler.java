/*
 * Synchronous bridge handler that reads a nested object with four numeric fields, plus a top-level
 * integer, from the request and passes them to the weakly held AdSession's updateViewRect. One
 * instance is installed with loadHandler, and every path returns a new empty JSONObject, so the
 * caller cannot tell whether the update happened.
 */
package com.bytedance.sdk.openadsdk.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.SyncHandler;
import com.bytedance.sdk.openadsdk.core.AdSession;

import java.lang.ref.WeakReference;

import protect.support.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public class ViewRectHandler extends SyncHandler<JSONObject, JSONObject> {
    private WeakReference<AdSession> targetRef;

    public ViewRectHandler(AdSession target) {
        this.targetRef = new WeakReference<>(target);
    }

    public static void register(RequestSender router, AdSession session) {
        router.loadHandler(NativeStringDecoder.decodeString(new byte[]{}, 83), new ViewRectHandler(session));
    }

    @Override
    public JSONObject handle(JSONObject jo, HandlerContext handlerContext) throws Exception {
        JSONObject result = new JSONObject();
        if (targetRef == null || targetRef.get() == null) {
            return result;
        }

        if (jo == null) {
            return result;
        }

        AdSession session = targetRef.get();
        if (session == null) {
            return result;
        }

        // A missing value, or one that is not a JSON object, ends the call with the empty result.
        JSONObject jsonObject = jo.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 189));
        if (jsonObject == null) {
            return result;
        }
        // optDouble gives NaN for an absent or non-numeric field, so updateViewRect can receive
        // NaN floats; the top-level integer falls back to 0 through optInt.
        session.updateViewRect((float) jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 118)),
                (float) jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 87)),
                (float) jsonObject.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 49)),
                (float) jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 51)),
                jo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 127)));
        return result;
    }


}
