// Stand-in for DrawLayoutManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.draw), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

public class DrawLayoutManager {
    public DrawLayoutManager() {
    }
    public static class OnPageListener {
        public OnPageListener() {
        }
        public void onInitComplete() {
        }
        public void onPageRelease(boolean p0, int p1) {
        }
        public void onPageSelected(boolean p0, int p1, boolean p2) {
        }
    }
}
