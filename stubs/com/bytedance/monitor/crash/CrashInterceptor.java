// Stand-in for CrashInterceptor of the ad SDK (package com.bytedance.monitor.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.monitor.crash;

public class CrashInterceptor {
    public CrashInterceptor() {
    }
    public boolean accept(Throwable p0, Thread p1) {
        return false;
    }
    public boolean onAnr() {
        return false;
    }
    public boolean onCrash(Throwable p0, Thread p1) {
        return false;
    }
    public boolean shouldReport() {
        return false;
    }
}
