// Stand-in for NamedRunnable of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread;

public class NamedRunnable implements Runnable {
    public NamedRunnable() {
    }
    public NamedRunnable(String p0) {
    }
    public void execute() {
    }
    @Override
    public void run() {
        execute();
    }
}
