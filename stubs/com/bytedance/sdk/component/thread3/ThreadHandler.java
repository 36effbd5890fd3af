// Stand-in for ThreadHandler of the ad SDK (package com.bytedance.sdk.component.thread3), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread3;

public class ThreadHandler {
    public ThreadHandler() {
    }
}
