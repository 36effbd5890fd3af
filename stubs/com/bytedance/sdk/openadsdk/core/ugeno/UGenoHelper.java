// Stand-in for UGenoHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdTemplateInfo;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressCallback;
import org.json.JSONObject;

/**
 * Every method here ignores its arguments and either returns null, false or 0 or does nothing, so
 * each type check reports no match and no template is built, cached, loaded or updated.
 */
public class UGenoHelper {
    public UGenoHelper() {
    }
    public static String buildDialogMeta(Context p0, String p1, AdModel p2, String p3) {
        return null;
    }
    public static boolean canRenderDialog(Context p0, AdModel p1, String p2) {
        return false;
    }
    public static JSONObject getBusinessConfig() {
        return null;
    }
    public static JSONObject getCachedTemplate(String p0, String p1) {
        return null;
    }
    public static int getRenderStatus(Context p0, AdModel p1, String p2) {
        return 0;
    }
    public static int getShownCount(AdModel p0) {
        return 0;
    }
    public static boolean isScrollGuideEnabled(AdModel p0) {
        return false;
    }
    public static boolean isSwitchableType(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return false;
    }
    public static boolean isSwitchableType(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isSwitchableType(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return false;
    }
    public static boolean isSwitchableType(AdModel p0) {
        return false;
    }
    public static boolean isTextCountdownType(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isTextCountdownType(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return false;
    }
    public static boolean isTextCountdownType(AdModel p0) {
        return false;
    }
    public static boolean isUGeno(AdModel p0) {
        return false;
    }
    public static boolean isUGenoAd(AdModel p0) {
        return false;
    }
    public static boolean isUGenoCached(AdModel p0) {
        return false;
    }
    public static boolean isUGenoDynamic(BaseAdHandler.AdModel p0) {
        return false;
    }
    public static boolean isUGenoDynamic(AdModel p0) {
        return false;
    }
    public static boolean isUGenoStyle(BaseAdHandler.AdModel p0) {
        return false;
    }
    public static boolean isUGenoStyle(AdModel p0) {
        return false;
    }
    public static boolean isUgenoAd(AdModel p0) {
        return false;
    }
    public static boolean isUgenoType(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return false;
    }
    public static boolean isUgenoType(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isUgenoType(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return false;
    }
    public static boolean isUgenoType(AdModel p0) {
        return false;
    }
    public static void loadTemplate(String p0, String p1, Object p2) {
    }
    public static void preload(String p0, String p1, NativeExpressCallback p2) {
    }
    public static void preloadTemplate(AdTemplateInfo p0) {
    }
    public static boolean skipsClickEvent(AdModel p0) {
        return false;
    }
    public static void updateTemplate(String p0, String p1) {
    }
}
