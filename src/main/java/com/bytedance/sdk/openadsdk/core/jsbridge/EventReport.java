/*
 * Passes events reported by the page to an event listener looked up by the ad model's request id.
 * handle reads an integer event index. For indexes of 200 or more, it copies every key of an
 * optional nested JSON object into a map and calls onEvent with the index and that map. Every path
 * returns an empty JSON object, so the reply does not tell the caller whether the event was
 * delivered.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.adsdk.ugeno.event.EventListener2;

import java.util.HashMap;
import java.util.Iterator;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 事件回传
 */
public class EventReport extends BridgeHandler<JSONObject, JSONObject> {
    private AdModel adModel;

    public EventReport(AdModel adModel) {
        this.adModel = adModel;
    }

    public static void register(RequestSender sender, AdModel adModel) {
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 139), new EventReport(adModel));
    }

    @Nullable
    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        JSONObject result = new JSONObject();
        if (adModel == null) {
            return result;
        }
        // The listener is looked up on every call, so one stored under this request id after
        // registration is still found.
        EventListener2 eventListener = AdCacheStore.get(adModel.getRequestId(), EventListener2.class);
        if (eventListener == null) {
            return result;
        }
        HashMap<String, Object> map = new HashMap<>();
        // A missing index gives -1. Indexes below 200, such as 150, are dropped. An index of 200
        // or above is delivered even without a config object, in which case the map is empty.
        int index = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 47), -1);
        if (index >= 200) {
            JSONObject config = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 165));
            if (config != null) {
                Iterator<String> keys = config.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // opt keeps each value as stored, so nested objects, arrays and
                    // JSONObject.NULL reach the listener unconverted.
                    map.put(key, config.opt(key));
                }
            }

            eventListener.onEvent(index, map);
        }

        return result;
    }
}
