// Stand-in for s of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.vf;


public class s {
    private boolean first;
    private boolean second;
    public static s vf(android.app.Activity p0) {
        return new s();
    }
    public s vf(boolean first) {
        this.first = first;
        return this;
    }
    public s s(boolean second) {
        this.second = second;
        return this;
    }
    public void vf(android.view.View p0) {
    }
}
