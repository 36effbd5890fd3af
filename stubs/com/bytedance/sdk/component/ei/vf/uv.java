// Stand-in for uv of the ad SDK (package com.bytedance.sdk.component.ei.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.vf;

public interface uv {
    default com.bytedance.sdk.component.ei.vf.cy m() {
        return null;
    }
    default com.bytedance.sdk.component.ei.vf.v qv() {
        return null;
    }
}
