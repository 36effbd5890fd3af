/*
 * Handles a splash request that is not tied to an AdData slot. Each outcome is reported through
 * AdData.openUrl with the adapter tag and Logger2.moduleName, and a loaded ad is then passed to
 * the agent's showOpenSplash.
 */
package adagent.platform.kuaishou.agent;

import com.app.analytics.KuaishouAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.core.container.AdData;

public class SplashPreloadListener implements KsLoadManager.SplashScreenAdListener {
    private final Logger2 agent;

    public SplashPreloadListener(Logger2 agent) {
        this.agent = agent;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's error code and message are dropped; only the FAIL action is reported.
        AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.FAIL, Logger2.moduleName);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad == null) {
            AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.NO_AD, Logger2.moduleName);
            return;
        }
        AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.LOADED, Logger2.moduleName);
        agent.showOpenSplash(ad);
    }
}
