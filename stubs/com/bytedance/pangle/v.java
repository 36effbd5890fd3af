// Stand-in for v of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public interface v {
    Object m = null;
    Object s = null;
    Object vf = null;
    static boolean g() {
        return false;
    }
    static com.ss.android.downloadlib.addownload.s.uv vf(String p0) {
        return null;
    }
    static com.ss.android.downloadlib.addownload.s.uv vf(VideoTask.VideoTaskQ p0) {
        return null;
    }
}
