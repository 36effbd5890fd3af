// Stand-in for CallableFutureTask of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: a future task
// over a callable, carrying the priority and type it is queued with.
package com.bytedance.sdk.component.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CallableFutureTask<T> extends FutureTask<T> {
    private final int priority;
    private final int type;
    public CallableFutureTask(Callable<T> callable, int priority, int type) {
        super(callable);
        this.priority = priority;
        this.type = type;
    }
    public int getPriority() {
        return priority;
    }
    public int getType() {
        return type;
    }
}
