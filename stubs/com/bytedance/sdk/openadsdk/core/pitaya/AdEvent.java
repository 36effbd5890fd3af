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
    public com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Values values;
    public AdEvent() {
    }
    public AdEvent(SparseArray p0) {
    }
    public PluginValueSet build() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Create create() {
        return null;
    }
    public void put(int p0, String p1) {
    }
    public void putInt(int p0, int p1) {
    }
    public PluginValueSet toValueSet() {
        return null;
    }
    public static shield.values.plugin.proto.set.core.AdEvent wrap(PluginValueSet p0) {
        return null;
    }
    public static class Action {
        public Action() {
        }
    }
    public static class Code {
        public Code() {
        }
    }
    public static class Create {
        public Create() {
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Action action(int p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Code code(int p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Id id(int p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Put put(int p0, String p1) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Put put(int p0, JSONObject p1) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.SetActionId setActionId(int p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.SetId setId(int p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.SetType setType(int p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Success success(boolean p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.Type type(int p0) {
            return null;
        }
    }
    public static class EventValueSet {
        public EventValueSet() {
        }
    }
    public static class Id {
        public Id() {
        }
    }
    public static class Put {
        public Put() {
        }
    }
    public static class Result {
        public Result() {
        }
        public Object sparseArray() {
            return null;
        }
    }
    public static class SetActionId {
        public SetActionId() {
        }
    }
    public static class SetId {
        public SetId() {
        }
        public static com.bytedance.sdk.openadsdk.core.pitaya.AdEvent.SetUrl setUrl(String p0) {
            return null;
        }
    }
    public static class SetType {
        public SetType() {
        }
    }
    public static class SetUrl {
        public SetUrl() {
        }
    }
    public static class Success {
        public Success() {
        }
    }
    public static class Type {
        public Type() {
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
    public static class Values {
        public Values() {
        }
        public static JSONObject objectValue(int p0, Class p1) {
            return null;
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
}
