// Stand-in for vf of the ad SDK (package com.ss.android.s.vf.vf.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf.m;

public interface vf {
}
