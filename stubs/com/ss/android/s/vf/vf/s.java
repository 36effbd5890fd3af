// Stand-in for s of the ad SDK (package com.ss.android.s.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

public @interface s {
}
