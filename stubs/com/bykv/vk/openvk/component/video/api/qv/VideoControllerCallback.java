// Stand-in for VideoControllerCallback of the ad SDK (package com.bykv.vk.openvk.component.video.api.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.qv;

public interface VideoControllerCallback {
}
