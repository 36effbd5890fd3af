// Stand-in for RenderView of the ad SDK (package com.bykv.vk.openvk.component.video.api.renderview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.renderview;

public interface RenderView extends IRenderView, com.bykv.vk.openvk.component.video.api.controller.IVideoView {
}
