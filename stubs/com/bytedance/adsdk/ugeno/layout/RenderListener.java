// Stand-in for RenderListener of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import org.json.JSONObject;

public interface RenderListener {
    void onAttached();
    default void onBindStart() {
    }
    default void onBuildStart() {
    }
    void onDataUpdated(JSONObject p0);
    void onDetached();
    void onPause();
    void onRenderEvent(RenderEvent p0);
    void onRendered();
    default void onResult(RenderEvent p0) {
    }
    void onResume();
    default void onTreeBuilt() {
    }
    void onVisibilityChanged(boolean p0);
}
