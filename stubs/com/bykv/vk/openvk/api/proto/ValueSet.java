// Stand-in for ValueSet of the ad SDK (package com.bykv.vk.openvk.api.proto), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.api.proto;

public class ValueSet {
    public ValueSet() {
    }
    public String stringValue(int p0) {
        return null;
    }
    public static class ValueGetter {
        public ValueGetter() {
        }
        public static ValueSet.ValueGetter get() {
            return null;
        }
    }
}
