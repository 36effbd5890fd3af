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
    public static com.kwad.sdk.install.InstallTemplateManager getInstance() {
        return null;
    }
}
