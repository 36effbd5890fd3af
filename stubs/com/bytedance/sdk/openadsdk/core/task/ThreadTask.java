// Stand-in for ThreadTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.task;

public class ThreadTask {
    public ThreadTask() {
    }
    public ThreadTask(String p0) {
    }
    public void execute(Object p0) {
    }
    public static ThreadTask setPriority(int p0) {
        return null;
    }
}
