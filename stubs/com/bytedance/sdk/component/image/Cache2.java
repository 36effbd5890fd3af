// Stand-in for Cache2 of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest;

public interface Cache2 {
    void cleanUp(String p0);
    default byte[] get(String p0) {
        return null;
    }
    boolean isEnabled(String p0);
    default void put(String p0, byte[] p1) {
    }
    AdModel load(String p0, long p1);
    default AdModel load(PreloadRequest p0, long p1) {
        return null;
    }
    void store(AdSlot2 p0, AdSlotHolder p1);
    void storeIfEnabled(AdSlot2 p0, AdSlotHolder p1);
    void storeRaw(AdSlot2 p0, AdSlotHolder p1);
    void track(AdSlot2 p0, AdSlotHolder p1, Object p2, boolean p3);
    void update(String p0, AdSlotHolder p1);
}
