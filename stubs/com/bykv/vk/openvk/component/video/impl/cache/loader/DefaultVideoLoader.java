// Stand-in for DefaultVideoLoader of the ad SDK (package com.bykv.vk.openvk.component.video.impl.cache.loader), which
// no registry serves: there is no video cache service here, so every preload reports failure to its callback.
package com.bykv.vk.openvk.component.video.impl.cache.loader;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.loader.IVideoLoader;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public class DefaultVideoLoader implements IVideoLoader {
    @Override
    public void preload(Context context, VideoTask task, Callback callback) {
        if (callback != null) {
            callback.onFailure(task, -1, "");
        }
    }
}
