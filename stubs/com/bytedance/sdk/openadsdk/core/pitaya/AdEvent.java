// Stand-in for AdEvent of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import android.content.Context;
import android.util.SparseArray;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import org.json.JSONObject;

public class AdEvent {
    public com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.AdEventValues values;
    public AdEvent() {
    }
    public AdEvent(SparseArray p0) {
    }
    public com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Result build() {
        return null;
    }
    public static valueset.bridge.proto.impl.core.builder.AdEvent create() {
        return null;
    }
    public void put(int p0, String p1) {
    }
    public void put(int p0, JSONObject p1) {
    }
    public void putInt(int p0, int p1) {
    }
    public PluginValueSet toValueSet() {
        return null;
    }
    public static shield.values.plugin.proto.set.core.AdEvent wrap(PluginValueSet p0) {
        return null;
    }
    public static class AdEventValues {
        public AdEventValues() {
        }
        public void put(int p0, JSONObject p1) {
        }
        public void put(int p0, Context p1) {
        }
        public void put(int p0, Function p1) {
        }
        public void put(int p0, PluginEventHandler p1) {
        }
        public void put(int p0, ExecutorService p1) {
        }
        public void put(int p0, String p1) {
        }
    }
    public static class EventValueSet {
        public EventValueSet() {
        }
    }
    public static class Result {
        public Result() {
        }
        public Object sparseArray() {
            return null;
        }
    }
    public static class ValueSet {
        public ValueSet() {
        }
    }
    public static class ValueSetImpl {
        public ValueSetImpl() {
        }
    }
}
