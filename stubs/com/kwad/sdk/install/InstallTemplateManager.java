// Stand-in for InstallTemplateManager of the ad SDK (package com.kwad.sdk.install), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.install;

import com.kwad.sdk.core.response.model.AdTemplate;

public class InstallTemplateManager {
    public InstallTemplateManager() {
    }
    public static AdTemplate getInstallTemplate() {
        return null;
    }
    private static final InstallTemplateManager INSTANCE = new InstallTemplateManager();
    public static InstallTemplateManager getInstance() {
        return INSTANCE;
    }
}
