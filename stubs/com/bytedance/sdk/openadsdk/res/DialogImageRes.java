// Stand-in for DialogImageRes of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res;

public class DialogImageRes {
    public DialogImageRes() {
    }
    public static Object build(Object p0) {
        return null;
    }
    public static Object getAlternateImage(Object p0) {
        return null;
    }
    public static Object getCloseImage(Object p0) {
        return null;
    }
    public static Object getDefaultImage(Object p0) {
        return null;
    }
}
