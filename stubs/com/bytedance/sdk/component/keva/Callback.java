// Stand-in for Callback of the ad SDK (package com.bytedance.sdk.component.keva), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.keva;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;

public interface Callback<T, U> {
    default void onFailure(VideoTask p0, int p1, String p2) {
    }
    default void onProgress(VideoTask p0, int p1) {
    }
    default void onSuccess(VideoTask p0, int p1) {
    }
}
