// Stand-in for s of the ad SDK (package com.ss.android.vf.vf.x), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.x;

public @interface s {
}
