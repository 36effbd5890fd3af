// Stand-in for qv_2 of the ad SDK (package com.ss.android.socialbase.appdownloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

public class qv_2 {
    public qv_2() {
    }
    public static String fc() {
        return null;
    }
    public static boolean vf(Context p0, int p1) {
        return false;
    }
}
