// Stand-in for FallbackVideoCache of the ad SDK (package com.bykv.vk.openvk.component.video.core.cache.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.core.cache.impl;

public class FallbackVideoCache {
    public FallbackVideoCache() {
    }
}
