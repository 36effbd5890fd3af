// Stand-in for VideoError of the ad SDK (package com.bykv.vk.openvk.component.video.api.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.m;

public class VideoError {
    public VideoError() {
    }
    private int code;
    private int extra;
    private String message;
    public VideoError(int p0, int p1, String p2) {
        code = p0;
        extra = p1;
        message = p2;
    }
    public String m() {
        return message;
    }
    public int s() {
        return extra;
    }
    public int vf() {
        return code;
    }
}
