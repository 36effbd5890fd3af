// Stand-in for b of the ad SDK (package com.ss.android.downloadlib), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib;

public interface b {
}
