// Stand-in for LifecycleCallback of the ad SDK (package com.bytedance.adsdk.ugeno.control), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.control;

public interface LifecycleCallback {
    default void onComplete() {
    }
    default void onInterrupt() {
    }
    default void onReady() {
    }
    default void onTrigger() {
    }
}
