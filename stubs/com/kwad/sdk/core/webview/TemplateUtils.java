// Stand-in for TemplateUtils of the ad SDK (package com.kwad.sdk.core.webview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview;

import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.sdk.core.response.model.AdTemplate;

public class TemplateUtils {
    private Object adTemplate;
    public Object adBaseFrameLayout;
    public android.view.ViewGroup adContainer;
    public Object rootContainer;
    public KsAdWebView webView;
    public TemplateUtils() {
    }
    public static void addRewardVerifyListener(RewardVerifyListener p0) {
    }
    private static final TemplateUtils INSTANCE = new TemplateUtils();
    public static TemplateUtils getInstance() {
        return INSTANCE;
    }
    public static Object getSceneId(AdTemplate p0) {
        return null;
    }
    public static Object getSceneType(AdTemplate p0) {
        return null;
    }
    public static boolean isPreloadable(AdTemplate p0) {
        return false;
    }
    public static void notifyRewardVerify() {
    }
    public static void removeRewardVerifyListener(RewardVerifyListener p0) {
    }
    public void setAdTemplate(Object adTemplate) {
        this.adTemplate = adTemplate;
    }
}
