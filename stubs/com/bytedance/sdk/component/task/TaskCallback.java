// Stand-in for TaskCallback of the ad SDK (package com.bytedance.sdk.component.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.task;

public class TaskCallback {
    public TaskCallback() {
    }
    public void onTaskFinished(PriorityTask p0, boolean p1) {
    }
}
