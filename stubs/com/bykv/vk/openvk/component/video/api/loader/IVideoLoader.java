// Stand-in for IVideoLoader of the ad SDK (package com.bykv.vk.openvk.component.video.api.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.loader;

import android.content.Context;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class IVideoLoader {
    public IVideoLoader() {
    }
    public static void load(Context p0, VideoTask p1, Object p2) {
    }
    public static class LoadCallback {
        public LoadCallback() {
        }
        public void onCached(VideoTask p0, int p1) {
        }
        public void onComplete(VideoTask p0, int p1) {
        }
        public void onError(VideoTask p0, int p1, String p2) {
        }
    }
}
