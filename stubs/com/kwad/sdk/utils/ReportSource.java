// Stand-in for ReportSource of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class ReportSource {
    public ReportSource() {
    }
    public static String buildUrl(Context p0, String p1, boolean p2) {
        return null;
    }
    public static class ReportSourceType {
        public ReportSourceType() {
        }
    }
}
