// Stand-in for TaskStats of the ad SDK (package com.bytedance.sdk.openadsdk.core.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.task;

public class TaskStats {
    public TaskStats() {
    }
    public static Object snapshot() {
        return null;
    }
}
