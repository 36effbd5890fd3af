// Stand-in for TaskMonitor of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread;

public class TaskMonitor {
    public TaskMonitor() {
    }
}
