// Stand-in for PluginValueSet of the ad SDK (package com.bykv.vk.openvk.api.proto), which no registry serves: a value
// set handed between the SDK and its plugin, read back as the type asked for.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public class PluginValueSet extends ValueSet {
    public PluginValueSet() {
        super(null);
    }
    public PluginValueSet(SparseArray<Object> values) {
        super(values);
    }
    @SuppressWarnings("unchecked")
    public <T> T[] arrayValue(int key, Class<T[]> type) {
        Object v = values.get(key);
        return type != null && type.isInstance(v) ? (T[]) v : null;
    }
    public String stringValue(int key, String def) {
        String v = stringValue(key);
        return v == null ? def : v;
    }
}
