// Stand-in for ThreadProxy of the ad SDK (package com.bytedance.sdk.component.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.task;

import com.bytedance.sdk.component.thread2.ProxyThread;

public class ThreadProxy extends java.lang.Thread {
    public ThreadProxy() {
    }
    public ThreadProxy(ProxyThread p0) {
    }
    public ThreadProxy(Thread p0) {
    }
    public void interrupt() {
    }
    public boolean isInterrupted() {
        return false;
    }
    public void start() {
    }
}
