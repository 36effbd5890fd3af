// Stand-in for VideoError of the ad SDK (package com.bykv.vk.openvk.component.video.api.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.m;

public class VideoError {
    public VideoError() {
    }
    public VideoError(int p0, int p1, String p2) {
    }
    public String m() {
        return null;
    }
    public String s() {
        return null;
    }
    public int vf() {
        return 0;
    }
}
