// Stand-in for Cache2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache.strategy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache.strategy;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest;

public interface Cache2 {
    void cleanUp(String p0);
    boolean isEnabled(String p0);
    AdModel load(String p0, long p1);
    default AdModel load(PreloadRequest p0, long p1) {
        return null;
    }
    default void store(AdSlot2 p0, AdSlotHolder p1) {
    }
    default void store(AdSlot2 p0, AdModel p1) {
    }
    default void storeIfEnabled(AdSlot2 p0, AdSlotHolder p1) {
    }
    default void storeIfEnabled(AdSlot2 p0, AdModel p1) {
    }
    default void storeRaw(AdSlot2 p0, AdSlotHolder p1) {
    }
    default void storeRaw(AdSlot2 p0, AdModel p1) {
    }
    default void track(AdSlot2 p0, AdSlotHolder p1, Object p2, boolean p3) {
    }
    default void track(AdSlot2 p0, AdModel p1, Object p2, boolean p3) {
    }
    default void update(String p0, AdSlotHolder p1) {
    }
    default void update(String p0, AdModel p1) {
    }
}
