// Stand-in for AdVideoStateListener of the ad SDK (package com.bykv.vk.openvk.component.video.api.qv.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.qv.m;

public class AdVideoStateListener {
    public AdVideoStateListener() {
    }
}
