// Stand-in for AdSlotWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class AdSlotWrapper extends com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 {
    private com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 adSlot;
    public AdSlotWrapper() {
    }
    public AdSlotWrapper(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 adSlot) {
        this.adSlot = adSlot;
    }
    public com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 getAdSlot() {
        return adSlot;
    }
}
