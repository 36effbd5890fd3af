// Stand-in for CallableTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cache;

public class CallableTask {
    public CallableTask() {
    }
}
