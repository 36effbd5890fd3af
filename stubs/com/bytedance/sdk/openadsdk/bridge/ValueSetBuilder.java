// Stand-in for ValueSetBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;
import com.bytedance.sdk.component.net.request.HttpUrl;

public class ValueSetBuilder {
    public static com.bykv.vk.openvk.api.proto.ValueSet EMPTY;
    public static com.bykv.vk.openvk.api.proto.ValueSet companion;
    public ValueSetBuilder() {
    }
    public ValueSetBuilder(SparseArray p0) {
    }
    public SparseArray build() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder.ValueSetBuilderCode code(int p0) {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder create() {
        return null;
    }
    public static shaded.valueset.proto.model.impl.builder.ValueSetBuilder obtain() {
        return null;
    }
    public void put(int p0, int p1) {
    }
    public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder.ValueSetBuilderSuccess success(boolean p0) {
        return null;
    }
    public static class SparseValueSet {
        public SparseValueSet() {
        }
    }
    public static class ValueReader {
        public ValueReader() {
        }
    }
    public static class ValueSet {
        public ValueSet() {
        }
    }
    public static class ValueSetBuilderCode {
        public ValueSetBuilderCode() {
        }
        public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder.ValueSetBuilderData data(SparseArray p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder.ValueSetBuilderSuccess success(boolean p0) {
            return null;
        }
    }
    public static class ValueSetBuilderData {
        public ValueSetBuilderData() {
        }
        public static HttpUrl build() {
            return null;
        }
    }
    public static class ValueSetBuilderExtra {
        public ValueSetBuilderExtra() {
        }
        public static HttpUrl build() {
            return null;
        }
    }
    public static class ValueSetBuilderMessage {
        public ValueSetBuilderMessage() {
        }
        public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder.ValueSetBuilderExtra extra(Object p0) {
            return null;
        }
    }
    public static class ValueSetBuilderSuccess {
        public ValueSetBuilderSuccess() {
        }
        public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder.ValueSetBuilderCode code(int p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder.ValueSetBuilderMessage message(String p0) {
            return null;
        }
    }
    public static class ValueSetImpl {
        public ValueSetImpl() {
        }
    }
}
