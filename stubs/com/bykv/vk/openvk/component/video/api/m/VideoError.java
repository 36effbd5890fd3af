// Stand-in for VideoError of the ad SDK (package com.bykv.vk.openvk.component.video.api.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.m;

public class VideoError {
    public VideoError() {
    }
    private int vCode;
    private int vExtra;
    private String vMessage;
    public VideoError(int p0, int p1, String p2) {
        vCode = p0;
        vExtra = p1;
        vMessage = p2;
    }
    public String m() {
        return vMessage;
    }
    public int s() {
        return vExtra;
    }
    public int vf() {
        return vCode;
    }
}
