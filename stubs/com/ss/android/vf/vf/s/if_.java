// Stand-in for if_ of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class if_ {
    public if_() {
    }
    public void vf() {
    }
    public void vf(String p0) {
    }
    public void vf(VideoTask.VideoTaskQ p0) {
    }
}
