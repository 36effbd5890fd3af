// Stand-in for ExposureObserver of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import com.bytedance.adsdk.ugeno.base.BaseWidget;

public interface ExposureObserver {
    default void onLoadFailed(BaseWidget p0, String p1) {
    }
    default void onLoadStart() {
    }
    default void onLoadSuccess(BaseWidget p0, String p1) {
    }
    void onNodeRendered(BaseWidget p0, String p1);
    void onNodeShown(BaseWidget p0, String p1);
    void onRenderStart();
}
