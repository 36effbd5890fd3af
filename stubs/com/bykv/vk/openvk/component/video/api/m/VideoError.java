// Stand-in for VideoError of the ad SDK (package com.bykv.vk.openvk.component.video.api.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.m;

public class VideoError {
    public VideoError() {
    }
    private int code;
    private int extra;
    private String message;
    public VideoError(int code, int extra, String message) {
        this.code = code;
        this.extra = extra;
        this.message = message;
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
