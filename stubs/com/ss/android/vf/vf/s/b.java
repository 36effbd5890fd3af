// Stand-in for b of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

import android.app.Activity;
import android.content.Context;

public interface b {
    void vf(Activity p0, String[] p1, com.ss.android.vf.vf.s.if_ p2);
    void vf(Activity p0, int p1, String[] p2, int[] p3);
    boolean vf(Context p0, String p1);
}
