// Stand-in for CrashCallback of the ad SDK (package com.bytedance.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.crash;

public class CrashCallback {
    public CrashCallback() {
    }
    public void onCrash(long p0, Thread p1, Throwable p2) {
    }
    public boolean shouldCollect(Throwable p0) {
        return false;
    }
}
