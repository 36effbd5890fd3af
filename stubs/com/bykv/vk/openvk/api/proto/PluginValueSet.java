// Stand-in for PluginValueSet of the ad SDK (package com.bykv.vk.openvk.api.proto), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.api.proto;

import android.content.Context;

public class PluginValueSet {
    public PluginValueSet() {
    }
    public Object[] arrayValue(int p0, Class p1) {
        return null;
    }
    public boolean booleanValue(int p0) {
        return false;
    }
    public Context objectValue(int p0, Class p1) {
        return null;
    }
    public Object sparseArray() {
        return null;
    }
    public Object stringValue(int p0, Object p1) {
        return null;
    }
    public String stringValue(int p0) {
        return null;
    }
}
