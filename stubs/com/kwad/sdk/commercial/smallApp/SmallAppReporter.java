// Stand-in for SmallAppReporter of the ad SDK (package com.kwad.sdk.commercial.smallApp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.smallApp;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class SmallAppReporter {
    public SmallAppReporter() {
    }
    public static void reportAppBackground(AdTemplate p0, JumpFrom p1, String p2, String p3, String p4) {
    }
    public static void reportJumpFail(AdTemplate p0, JumpFrom p1, AdInfo.SmallAppJumpInfo p2, String p3) {
    }
    public static void reportJumpFail(AdTemplate p0, JumpFrom p1, AdInfo.SmallAppJumpInfo p2, Object p3) {
    }
    public static void reportJumpStart(AdTemplate p0, JumpFrom p1, AdInfo.SmallAppJumpInfo p2) {
    }
    public static void reportJumpSuccess(AdTemplate p0, JumpFrom p1, AdInfo.SmallAppJumpInfo p2) {
    }
}
