// Stand-in for Preloader of the ad SDK (package com.bykv.vk.openvk.component.video.api.preload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.openvk.component.video.api.preload;

import android.content.Context;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public interface Preloader {
    void preload(Context p0, VideoTask p1, Preloader.Callback p2);
    public interface Callback<T, U> {
        default void onFailure(VideoTask p0, int p1, String p2) {
        }
        default void onProgress(VideoTask p0, int p1) {
        }
        default void onSuccess(VideoTask p0, int p1) {
        }
    }
}
