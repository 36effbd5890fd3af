// Stand-in for VersatileAnimator of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: what a
// widget tells the listener of its tree when its effects start, stop, and its window shows or hides.
package com.bytedance.adsdk.ugeno.layout;

public interface VersatileAnimator {
    void onWindowVisibilityChanged(boolean visible);

    void start();

    void stop();
}
