/*
 * Adapts ad event callbacks into calls on the handler a. For one event type it pulls an event
 * name, a type and optional arguments out of the event's data map, then writes the handler's
 * return value back into that same map.
 */
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import app.common.text.codec.strings.StringDecoder;

public class d implements IOAdEventListener {
    public final c b;
    public final a a;

    public d(c event, a handler) {
        this.b = event;
        this.a = handler;
    }

    // Passes matching events to the handler and stores its result back in the event data
    @Override
    public void run(IOAdEvent evt) {
        Map<String, Object> data;
        String type;
        Object[] args;
        // Short-circuits, so a null event, another type, or null or empty data is ignored.
        if (evt != null && StringDecoder.decode(new byte[] {  }, 110).equals(evt.getType()) && (data = evt.getData()) != null && !data.isEmpty()) {
            Object _event = data.get(StringDecoder.decode(new byte[] {  }, 234));
            Object _type = data.get(StringDecoder.decode(new byte[] {  }, 19));
            Object _args = data.get(NativeStringDecoder.decodeString(new byte[] {}, 85));
            if (_event instanceof String && _type instanceof String) {
                type = (String) _type;
                String event = (String) _event;
                // Missing or non-array arguments reach the handler as null; the call is skipped
                // only when the name or type isn't a String.
                if (_args instanceof Object[]) {
                    args = (Object[]) _args;
                } else {
                    args = null;
                }
                Object result = a.handleEvent(event, type, args);
                // The result, null included, goes into the caller's map, so whoever holds that map
                // can read it afterwards.
                data.put(StringDecoder.decode(new byte[] {  }, 144), result);
            }
        }
    }
}
