// Stand-in for SplashCallerContext of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.model.AdInfo;

public class SplashCallerContext {
    public SplashCallerContext() {
    }
    public static boolean canClickAnywhere(AdInfo p0) {
        return false;
    }
    public static class LogParamsAppender {
        public LogParamsAppender() {
        }
        public void appendParams(AdLogParamsBuilder p0) {
        }
    }
}
