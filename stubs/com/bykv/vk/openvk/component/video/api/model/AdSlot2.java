// Stand-in for AdSlot2 of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

public class AdSlot2 {
    public AdSlot2() {
    }
}
