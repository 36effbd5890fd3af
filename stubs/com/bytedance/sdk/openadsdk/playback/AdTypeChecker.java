// Stand-in for AdTypeChecker of the ad SDK (package com.bytedance.sdk.openadsdk.playback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.playback;

import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

/**
 * Every check here returns false whatever it is given, and v returns null, so each ad type test
 * fails in this stub.
 */
public class AdTypeChecker {
    public AdTypeChecker() {
    }
    public static boolean isEmbeddedAd(AdSlotHolder p0) {
        return false;
    }
    public static boolean isLiveStream(AdSlotHolder p0) {
        return false;
    }
    public static boolean isSoundSupported(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return false;
    }
    public static boolean isSoundSupported(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isSoundSupported(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return false;
    }
    public static boolean isSoundSupported(AdSlotHolder p0) {
        return false;
    }
    public static boolean isSpecialType(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isSpecialType(AdSlotHolder p0) {
        return false;
    }
    public static boolean isSupported(AdSlotHolder p0) {
        return false;
    }
    public static boolean isTypeSupported(AdSlotHolder p0) {
        return false;
    }
    public static boolean m(Object p0) {
        return false;
    }
    public static boolean matches(AdSlotHolder p0) {
        return false;
    }
    public static boolean s(Object p0) {
        return false;
    }
    public static boolean usesPreloadInfo(AdSlotHolder p0) {
        return false;
    }
    public static Object v(Object p0) {
        return null;
    }
}
