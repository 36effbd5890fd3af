// Stand-in for ThreadNames of the ad SDK (package com.bytedance.sdk.component.thread2), which no registry serves: the
// thread-pool base the SDK's pools extend, with the rejection handler they share.
package com.bytedance.sdk.component.thread2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadNames extends ThreadPoolExecutor {
    public static final RejectedExecutionHandler REJECTION_HANDLER = new ThreadPoolExecutor.DiscardPolicy();
    public static final RejectedExecutionHandler rejectedHandler = REJECTION_HANDLER;

    public ThreadNames(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory, REJECTION_HANDLER);
    }
    public ThreadNames(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory, RejectedExecutionHandler handler) {
        super(core, max, keepAlive, unit, queue, factory, handler);
    }
}
