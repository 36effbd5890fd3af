// Stand-in for AppInstallMonitor of the ad SDK (package com.kwad.sdk.app), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.app;

import com.kwad.components.ad.reward.presenter.apkinfo.RewardApkInfoPresenter;

public class AppInstallMonitor {
    public AppInstallMonitor() {
    }
    public static void addListener(RewardApkInfoPresenter p0) {
    }
    private static final AppInstallMonitor INSTANCE = new AppInstallMonitor();
    public static AppInstallMonitor getInstance() {
        return INSTANCE;
    }
    public static void removeListener(RewardApkInfoPresenter p0) {
    }
}
