// Stand-in for bz of the ad SDK (package com.ss.android.socialbase.downloader.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.qv;

import android.net.Uri;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class bz {
    public bz() {
    }
    public Uri vf(String p0, String p1) {
        return null;
    }
    public Uri vf(VideoTask.VideoTaskQ p0, String p1) {
        return null;
    }
}
