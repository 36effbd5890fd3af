// Stand-in for NativeExpressView of the ad SDK (package com.bytedance.sdk.openadsdk.core.nativeexpress), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class NativeExpressView {
    private int loopTimes;
    public static int EVENT_INTERVAL;
    public NativeExpressView() {
    }
    public void setLoopTimes(int loopTimes) {
        this.loopTimes = loopTimes;
    }
}
