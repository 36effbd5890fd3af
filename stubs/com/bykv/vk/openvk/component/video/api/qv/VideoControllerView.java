// Stand-in for VideoControllerView of the ad SDK (package com.bykv.vk.openvk.component.video.api.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.qv;

public class VideoControllerView {
    public VideoControllerView() {
    }
    public enum Feature {
        hideCloseBtn, hideBackBtn
    }
    public static class VideoControllerViewFeature {
        public Object hideBackBtn;
        public Object hideCloseBtn;
        public VideoControllerViewFeature() {
        }
    }
}
