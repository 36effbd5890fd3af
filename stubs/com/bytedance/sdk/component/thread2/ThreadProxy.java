// Stand-in for ThreadProxy of the ad SDK (package com.bytedance.sdk.component.thread2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread2;

public class ThreadProxy {
    public ThreadProxy() {
    }
}
