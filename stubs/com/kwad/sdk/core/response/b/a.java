// Stand-in for the ad SDK's short-named ad-info helper (package com.kwad.sdk.core.response.b), which no registry
// serves: the two auto-play checks its callers read.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;

public class a {
    public static boolean bY(AdInfo adInfo) {
        return adInfo != null && adInfo.adBaseInfo != null && adInfo.isAllowVideoAutoPlay;
    }

    public static boolean bZ(AdInfo adInfo) {
        return false;
    }
}
