// Stand-in for tt of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

public class tt {
    public tt() {
    }
    public byte[] vf(byte[] p0, int p1) {
        return null;
    }
}
