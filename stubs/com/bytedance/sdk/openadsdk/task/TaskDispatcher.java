// Stand-in for TaskDispatcher of the ad SDK (package com.bytedance.sdk.openadsdk.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.task;

public class TaskDispatcher {
    public TaskDispatcher() {
    }
    public static void submit(Object p0) {
    }
}
