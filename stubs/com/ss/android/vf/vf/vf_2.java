// Stand-in for vf_2 of the ad SDK (package com.ss.android.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf;

import com.bytedance.sdk.openadsdk.core.live.AdStateManager;

public class vf_2 {
    public vf_2() {
    }
    public static com.ss.android.vf.vf.vf_2.vf_2S s(String p0) {
        return null;
    }
    public AdStateManager.AdStateManagerVf vf(Object p0) {
        return null;
    }
    public static class vf_2S {
        public vf_2S() {
        }
    }
}
