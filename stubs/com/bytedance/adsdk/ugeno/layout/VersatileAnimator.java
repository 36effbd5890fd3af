// Stand-in for VersatileAnimator of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

public class VersatileAnimator {
    public VersatileAnimator() {
    }
    public void onWindowVisibilityChanged(boolean p0) {
    }
    public void start() {
    }
    public void stop() {
    }
}
