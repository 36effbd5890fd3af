// Stand-in for AdEvent of the ad SDK (package com.bytedance.sdk.openadsdk.core.config2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config2;

import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import org.json.JSONObject;

public class AdEvent {
    public AdEvent() {
    }
    public AdEvent(SparseArray p0) {
    }
    public com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Result build() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.config2.AdEvent create() {
        return null;
    }
    public void put(int p0, String p1) {
    }
    public void put(int p0, JSONObject p1) {
    }
    public PluginValueSet toValueSet() {
        return null;
    }
    public static shield.values.plugin.proto.set.core.AdEvent wrap(PluginValueSet p0) {
        return null;
    }
    public static class EventValueSet {
        public EventValueSet() {
        }
    }
    public static class ValueSet {
        public ValueSet() {
        }
    }
}
