// Stand-in for Bridge of the ad SDK (package com.bykv.vk.openvk.api.proto), which no registry serves: an object that
// answers numbered calls with a value set; the stand-in answers nothing.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    default <T> T call(int code, ValueSet values, Class<T> type) {
        return null;
    }
    default ValueSet values() {
        return null;
    }
}
