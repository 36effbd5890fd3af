// Stand-in for bz of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class bz {
    public bz() {
    }
    public static com.bytedance.sdk.component.utils.bz.bzVf vf(Object p0) {
        return new bzVf();
    }
    public static class bzVf {
        public bzVf() {
        }
        public Object vf() {
            return null;
        }
    }
}
