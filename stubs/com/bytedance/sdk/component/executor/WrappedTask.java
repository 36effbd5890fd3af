// Stand-in for WrappedTask of the ad SDK (package com.bytedance.sdk.component.executor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.executor;

public class WrappedTask implements java.lang.Runnable, java.lang.Runnable {
    public WrappedTask() {
    }
    public WrappedTask(Runnable p0) {
    }
    public void run() {
    }
}
