// Stand-in for InstallTipsHelper of the ad SDK (package com.kwad.sdk.install), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.install;

import com.kwad.sdk.core.response.model.AdInfo;

public class InstallTipsHelper {
    public InstallTipsHelper() {
    }
    public static String getCancelText() {
        return "";
    }
    public static String getInstallText() {
        return "";
    }
    public static String getTipsContent(AdInfo p0) {
        return null;
    }
}
