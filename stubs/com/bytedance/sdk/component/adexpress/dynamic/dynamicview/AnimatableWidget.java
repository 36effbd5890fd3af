// Stand-in for AnimatableWidget of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.dynamicview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public interface AnimatableWidget {
    default void cancelAnimation() {
        stop();
    }
    void stop();
}
