// Stand-in for Bridge of the ad SDK (package com.bykv.vk.openvk.api.proto), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;
import java.util.Map;

public interface Bridge {
    default void bindTarget(Object p0) {
    }
    default Map call(int p0, ValueSet p1, Class p2) {
        return null;
    }
    default Bridge.BridgeValues values() {
        return null;
    }
    public static class BridgeValues {
        public BridgeValues() {
        }
        public SparseArray sparseArray() {
            return null;
        }
    }
}
