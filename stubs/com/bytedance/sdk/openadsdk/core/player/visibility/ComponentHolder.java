// Stand-in for ComponentHolder of the ad SDK (package com.bytedance.sdk.openadsdk.core.player.visibility), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.player.visibility;

import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;

public class ComponentHolder {
    public ComponentHolder() {
    }
    public <T> T getComponent(Class<T> p0) {
        return null;
    }
}
