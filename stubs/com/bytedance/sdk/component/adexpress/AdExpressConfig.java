// Stand-in for AdExpressConfig of the ad SDK (package com.bytedance.sdk.component.adexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress;

import android.content.Context;

public class AdExpressConfig {
    public AdExpressConfig() {
    }
    public static Context getContext() {
        return null;
    }
    public static int getSourceMode() {
        return 0;
    }
    public static boolean isCompatMode() {
        return false;
    }
    public static boolean isDynamicFeatureEnabled() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static boolean isImmediateHide() {
        return false;
    }
    public static boolean isInternational() {
        return false;
    }
    public static boolean isStandaloneMode() {
        return false;
    }
}
