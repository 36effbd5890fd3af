// Stand-in for AdModel of the ad SDK (package com.bykv.vk.openvk.component.video.api.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.model;

public class AdModel {
    public AdModel() {
    }
}
