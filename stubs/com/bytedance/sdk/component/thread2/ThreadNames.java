// Stand-in for ThreadNames of the ad SDK (package com.bytedance.sdk.component.thread2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread2;

import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.bytedance.sdk.component.task.TaskThreadFactory;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadNames {
    private ThreadFactory vThreadFactory;
    public static RejectedExecutionHandler REJECTION_HANDLER;
    public static RejectedExecutionHandler rejectedHandler;
    public ThreadNames() {
    }
    public ThreadNames(int p0, int p1, long p2, TimeUnit p3, TaskQueue p4, TaskThreadFactory p5) {
    }
    public ThreadNames(int p0, int p1, long p2, TimeUnit p3, TaskQueue p4, TaskThreadFactory p5, RejectedExecutionHandler p6) {
    }
    public void allowCoreThreadTimeOut(boolean p0) {
    }
    public boolean allowsCoreThreadTimeOut() {
        return false;
    }
    public void execute(Runnable p0) {
    }
    public void finalize() {
    }
    public Object getKeepAliveTime(TimeUnit p0) {
        return null;
    }
    public BlockingQueue getQueue() {
        return null;
    }
    public void setKeepAliveTime(long p0, TimeUnit p1) {
    }
    public void setThreadFactory(ThreadFactory p0) {
        this.vThreadFactory = p0;
    }
    public void shutdown() {
    }
    public List shutdownNow() {
        return null;
    }
    public Future<java.lang.Object> submit(Callable p0) {
        return null;
    }
    public Future<java.lang.Object> submit(Runnable p0, Object p1) {
        return null;
    }
    public Future submit(Runnable p0) {
        return null;
    }
}
