// Stand-in for v of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

import java.util.Map;

public interface v {
    void vf(String p0, String p1, Map<java.lang.String, java.lang.Object> p2, com.ss.android.vf.vf.s.bz p3);
    void vf(String p0, byte[] p1, String p2, int p3, com.ss.android.vf.vf.s.bz p4);
}
