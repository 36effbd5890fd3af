// Stand-in for DefaultVideoLoader of the ad SDK (package com.bykv.vk.openvk.component.video.impl.cache.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.impl.cache.loader;

import com.bykv.vk.openvk.component.video.api.loader.IVideoLoader;

public class DefaultVideoLoader extends IVideoLoader {
    public DefaultVideoLoader() {
    }
}
