// Stand-in for AdCheckUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public class AdCheckUtils {
    public AdCheckUtils() {
    }
    public static int getMinShowTime(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return 0;
    }
    public static int getMinShowTime(AdSession.AdSlotHolder p0) {
        return 0;
    }
    public static int getMinShowTime(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return 0;
    }
    public static int getMinShowTime(AdSlotHolder p0) {
        return 0;
    }
    public static int getMinWatchSeconds(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return 0;
    }
    public static int getMinWatchSeconds(AdSession.AdSlotHolder p0) {
        return 0;
    }
    public static int getMinWatchSeconds(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return 0;
    }
    public static int getMinWatchSeconds(AdSlotHolder p0) {
        return 0;
    }
    public static int getNeedShowTime(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return 0;
    }
    public static int getNeedShowTime(AdSession.AdSlotHolder p0) {
        return 0;
    }
    public static int getNeedShowTime(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return 0;
    }
    public static int getNeedShowTime(AdSlotHolder p0) {
        return 0;
    }
    public static int getRequiredSeconds(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return 0;
    }
    public static int getRequiredSeconds(AdSession.AdSlotHolder p0) {
        return 0;
    }
    public static int getRequiredSeconds(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return 0;
    }
    public static int getRequiredSeconds(AdSlotHolder p0) {
        return 0;
    }
    public static int getScreenHeight(Object p0) {
        return 0;
    }
    public static boolean isEligible(Object p0) {
        return false;
    }
    public static boolean isEndCardSupported(AdSlotHolder p0) {
        return false;
    }
    public static boolean isPlayableAd(AdSlotHolder p0) {
        return false;
    }
    public static boolean isSpecialType(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isSpecialType(AdSlotHolder p0) {
        return false;
    }
    public static boolean isWebAd(AdSlotHolder p0) {
        return false;
    }
    public static boolean shouldSkipPreload(AdSlotHolder p0) {
        return false;
    }
}
