// Stand-in for vf of the ad SDK (package com.bytedance.sdk.component.ei.s.qv.vf), which no registry serves: an event read back
// from a store (id and JSON data); its text form is read back by qv.
package com.bytedance.sdk.component.ei.s.qv.vf;

import com.Oo.oo.OOoO.NativeStringDecoder;
import org.json.JSONObject;

public class vf implements com.bytedance.sdk.component.ei.vf.s {
    private final String id;
    private final JSONObject data;
    private byte type;
    private byte kind;

    public vf(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
    public static com.bytedance.sdk.component.ei.vf.s qv(String text) {
        try {
            JSONObject json = new JSONObject(text);
            vf event = new vf(json.optString(NativeStringDecoder.decode(new byte[]{}, 79)), json.optJSONObject(NativeStringDecoder.decode(new byte[]{}, 234)));
            event.vf((byte) json.optInt(NativeStringDecoder.decode(new byte[]{}, 101)));
            event.s((byte) json.optInt(NativeStringDecoder.decode(new byte[]{}, 102)));
            return event;
        } catch (Exception e) {
            return null;
        }
    }
    public String m() {
        return id;
    }
    public String x() {
        try {
            return new JSONObject().put(NativeStringDecoder.decode(new byte[]{}, 79), id).put(NativeStringDecoder.decode(new byte[]{}, 234), data)
                    .put(NativeStringDecoder.decode(new byte[]{}, 101), type).put(NativeStringDecoder.decode(new byte[]{}, 102), kind).toString();
        } catch (Exception e) {
            return null;
        }
    }
    public void s(byte kind) {
        this.kind = kind;
    }
    public void vf(byte type) {
        this.type = type;
    }
}
