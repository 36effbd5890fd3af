// Stand-in for v of the ad SDK (package com.ss.android.socialbase.downloader.v), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.v;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import java.io.InputStream;

public interface v {
    void m();
    void qv();
    int s();
    InputStream vf();
    String vf(String p0);
    default int vf(VideoTask.VideoTaskQ p0) {
        return 0;
    }
}
