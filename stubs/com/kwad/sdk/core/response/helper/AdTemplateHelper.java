// Stand-in for AdTemplateHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

import com.kwad.components.ad.reward.RewardCardHolder;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * getAdInfo takes the first adInfoList entry, or gives null when the template or its list is null
 * or empty; getAdId and getEcpm then give 0 without adBaseInfo, and most other methods return a
 * fixed false, 0 or null.
 */
public class AdTemplateHelper {
    public AdTemplateHelper() {
    }
    public static boolean matchesMode(AdTemplate p0, int p1) {
        return false;
    }
    public static long getAdId(AdTemplate p0) {
        AdInfo adInfo = getAdInfo(p0);
        return adInfo == null || adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.creativeId;
    }
    public static AdInfo getAdInfo(AdTemplate p0) {
        return p0 == null || p0.adInfoList == null || p0.adInfoList.isEmpty() ? null : p0.adInfoList.get(0);
    }
    public static Object getAdInfo(boolean p0) {
        return null;
    }
    public static AdInfo getAdInfo(Object p0) {
        return p0 instanceof AdTemplate ? getAdInfo((AdTemplate) p0) : null;
    }
    public static RewardCardHolder.CardInfo getCardInfo(AdTemplate p0) {
        return null;
    }
    public static int getEcpm(AdTemplate p0) {
        AdInfo adInfo = getAdInfo(p0);
        return adInfo == null || adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.ecpm;
    }
    public static long getPosId(AdTemplate p0) {
        return p0 == null ? 0 : p0.posId;
    }
    public static long getTemplateId(AdTemplate p0) {
        return 0;
    }
    public static boolean isOffline(AdTemplate p0) {
        return false;
    }
    public static boolean isPlayEndForced(AdTemplate p0) {
        return false;
    }
    public static boolean isTemplateBlocked(AdTemplate p0, boolean p1) {
        return false;
    }
    public static void processTemplate(AdTemplate p0) {
    }
    public static boolean useSecondaryAppInfo(AdTemplate p0) {
        return false;
    }
}
