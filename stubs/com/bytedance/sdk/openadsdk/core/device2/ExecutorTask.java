// Stand-in for ExecutorTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

public class ExecutorTask {
    public ExecutorTask() {
    }
}
