// Stand-in for AdMaterialUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class AdMaterialUtils {
    public AdMaterialUtils() {
    }
    public static void recordShow(Object p0) {
    }
    public static void recordStore(Object p0) {
    }
    public static void recordStyleType(Object p0) {
    }
    public static void setStyleType(Object p0) {
    }
    public static Object toMaterialMeta(AdSlotHolder p0) {
        return null;
    }
}
