// Stand-in for MediaPlayListener of the ad SDK (package com.bykv.vk.openvk.component.video.api.qv.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.qv.m;

public class MediaPlayListener {
    public MediaPlayListener() {
    }
    public void s(long p0, int p1) {
    }
    public void s(long p0, String p1) {
    }
    public void vf() {
    }
    public void vf(long p0, long p1) {
    }
    public void vf(long p0, String p1) {
    }
}
