// Stand-in for ei of the ad SDK (package com.bytedance.sdk.component.adexpress.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.qv;

import android.content.Context;

public class ei {
    public ei() {
    }
    public static String qv(Object p0) {
        if (!(p0 instanceof Context)) {
            return "";
        }
        return ((Context) p0).getResources().getConfiguration().locale.getLanguage();
    }
    public static int s(Object p0, int p1) {
        if (!(p0 instanceof Context)) {
            return p1;
        }
        float density = ((Context) p0).getResources().getDisplayMetrics().density;
        return density <= 0 ? p1 : Math.round(p1 / density);
    }
}
