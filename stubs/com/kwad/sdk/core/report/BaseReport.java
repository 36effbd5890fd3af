// Stand-in for BaseReport of the ad SDK (package com.kwad.sdk.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.report;

import android.content.Context;

public class BaseReport {
    public BaseReport() {
    }
    public BaseReport(Context p0, String p1, int p2, String p3) {
    }
}
