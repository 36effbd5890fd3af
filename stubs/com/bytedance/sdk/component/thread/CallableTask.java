// Stand-in for CallableTask of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: a
// future over a callable that carries the priority it is queued with.
package com.bytedance.sdk.component.thread;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CallableTask<V> extends FutureTask<V> {
    private final int priority;

    public CallableTask(Callable<V> callable, int priority, int kind) {
        super(callable);
        this.priority = priority;
    }
    public int getPriority() {
        return priority;
    }
}
