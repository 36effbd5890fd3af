// Stand-in for qv_2 of the ad SDK (package com.ss.android.downloadlib), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib;

import android.content.Context;

public class qv_2 {
    public qv_2() {
    }
    public static void vf(Context p0, int p1) {
    }
}
