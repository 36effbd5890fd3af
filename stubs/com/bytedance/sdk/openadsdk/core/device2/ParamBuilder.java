// Stand-in for ParamBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves:
// a map of call parameters filled in a chain.
package com.bytedance.sdk.openadsdk.core.device2;

import java.util.HashMap;
import java.util.Map;

public class ParamBuilder<K, V> extends HashMap<K, V> {
    @SuppressWarnings("unchecked")
    public ParamBuilder<K, V> put(CharSequence key, Object value) {
        super.put((K) key, (V) value);
        return this;
    }
    public ParamBuilder<K, V> addParam(CharSequence key, Object value) {
        return put(key, value);
    }
    public ParamBuilder<K, V> with(K key, V value) {
        super.put(key, value);
        return this;
    }
    public ParamBuilder<K, V> withAll(Map<? extends K, ? extends V> values) {
        if (values != null) {
            putAll(values);
        }
        return this;
    }
}
