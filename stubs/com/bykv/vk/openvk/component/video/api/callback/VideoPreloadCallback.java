// Stand-in for VideoPreloadCallback of the ad SDK (package com.bykv.vk.openvk.component.video.api.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.callback;

import com.bykv.vk.openvk.component.video.api.loader.IVideoLoader;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class VideoPreloadCallback implements IVideoLoader.LoadCallback {
    public VideoPreloadCallback() {
    }
    @Override
    public void onComplete(VideoTask p0, int p1) {
        onCompleted(p0, p1);
    }
    @Override
    public void onError(VideoTask p0, int p1, String p2) {
        onFailed(p0, p1, p2);
    }
    public void onCompleted(VideoTask p0, int p1) {
    }
    public void onFailed(VideoTask p0, int p1, String p2) {
    }
}
