// Stand-in for WrappedTask of the ad SDK (package com.bytedance.sdk.component.executor), which no registry serves: a
// plain runnable handed to the priority pool as a priority task.
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.task.PriorityTask;

public class WrappedTask extends PriorityTask {
    public WrappedTask(Runnable runnable) {
        super(runnable);
    }
}
