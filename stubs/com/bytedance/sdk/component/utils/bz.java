// Stand-in for bz of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import com.bytedance.sdk.component.net.request.Request2;

public class bz {
    public bz() {
    }
    public static Object m(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
    public static com.bytedance.sdk.component.utils.bz.bzVf vf(Request2.Request2Context p0) {
        return null;
    }
    public static class bzM {
        public bzM() {
        }
        public static com.bytedance.sdk.component.ei.vf.cy m() {
            return null;
        }
        public com.bytedance.sdk.component.ei.vf.v qv() {
            return null;
        }
    }
    public static class bzVf {
        public bzVf() {
        }
        public static Object vf() {
            return null;
        }
    }
}
