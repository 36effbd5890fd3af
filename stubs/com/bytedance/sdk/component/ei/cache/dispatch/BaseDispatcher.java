// Stand-in for BaseDispatcher of the ad SDK (package com.bytedance.sdk.component.ei.cache.dispatch), which no registry serves: the worker thread that holds the context and queue it serves.
package com.bytedance.sdk.component.ei.cache.dispatch;

import android.os.HandlerThread;
import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class BaseDispatcher extends HandlerThread {
    public SdkContext context;
    public TaskQueue taskQueue;
    public BaseDispatcher() {
        super(BaseDispatcher.class.getSimpleName());
    }
    public BaseDispatcher(SdkContext p0, TaskQueue p1) {
        super(BaseDispatcher.class.getSimpleName());
        this.context = p0;
        this.taskQueue = p1;
    }
}
