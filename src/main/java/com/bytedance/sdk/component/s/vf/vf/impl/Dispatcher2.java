/*
 * Schedules HTTP calls. Async calls either start at once on a thread pool or wait in a FIFO queue,
 * bounded by a changeable limit that starts at 64, while sync calls are only recorded while they
 * run. RealCall registers itself through enqueue or executed and reports back through finished or
 * finishedSync. Finishing an async call removes it from the running deque and promotes waiting
 * calls into the freed slots. The three ArrayDeques are guarded by synchronizing on this
 * dispatcher in enqueue, executed and finish.
 */
package com.bytedance.sdk.component.s.vf.vf.impl;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.net.core.Dispatcher;
import com.bytedance.sdk.component.thread2.FallbackThreadPool;
import com.bytedance.sdk.component.thread2.ProxyThread;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Dispatcher2 extends Dispatcher {
    private ExecutorService executorService;

    /**
    * Ready async calls in the order they'll be run.
    */
    private final Deque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque();

    /** Running asynchronous calls. Includes canceled calls that haven't finished yet. */
     private final Deque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque();

    /** Running synchronous calls. Includes canceled calls that haven't finished yet. */
    private final Deque<RealCall> executedCalls = new ArrayDeque();

    // 最大并发数
    private AtomicInteger maxRequests = new AtomicInteger(64);


    public Dispatcher2() {
        if (executorService == null) {
            // The limit on parallel async calls comes from maxRequests in this class; threads are
            // created by the factory below.
            executorService = new FallbackThreadPool(0, Integer.MAX_VALUE, 20L,
                    TimeUnit.SECONDS, new SynchronousQueue(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new ProxyThread(runnable,
                            O.o0oooO(new byte[]{}, 16));
                    // Threads are non-daemon and get priority 10, which equals
                    // Thread.MAX_PRIORITY.
                    thread.setDaemon(false);
                    thread.setPriority(10);
                    return thread;
                }
            });
        }
    }

    /**
     * Runs only from finish, already under this dispatcher's lock. It moves calls from the head of
     * the ready queue into running until the limit is reached. Example: with a limit of 64, 63
     * running and 5 waiting, one call is promoted and the loop returns.
     */
    private void promoteCalls() {
        if (runningAsyncCalls.size() >= getMaxRequests()) return; // Already running max capacity.
        if (readyAsyncCalls.isEmpty()) return; // No ready calls to promote.

        for (Iterator<RealCall.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
            RealCall.AsyncCall call = i.next();

            // Removing through the iterator keeps the iteration valid while the deque shrinks.
            i.remove();
            runningAsyncCalls.add(call);
            if (call != null) {
                call.onEnqueue();
            }
            executorService().submit(call);

            if (runningAsyncCalls.size() >= getMaxRequests()) return; // Reached max capacity.
        }
    }

    @Override
    public ExecutorService executorService() {
        return executorService;
    }

    @Override
    public void setKeepAliveTime(int time) {

    }

    @Override
    public void setMaxRequests(int maxRequests) {
        // Lowering the limit does not stop running calls; it only holds back promotions. Raising
        // it starts no waiting call until the next finish triggers promoteCalls.
        this.maxRequests.set(maxRequests);
    }

    public void finished(RealCall.AsyncCall call) {
        finish(runningAsyncCalls, call, true);
    }

    @Override
    public int getMaxRequests() {
        return maxRequests.get();
    }

    public void finishedSync(RealCall call) {
        finish(executedCalls, call, false);
    }

    public synchronized void enqueue(RealCall.AsyncCall call) {
        // Any throwable, including one from submit, is caught here and not passed to the caller.
        try {
            if (runningAsyncCalls.size() < getMaxRequests()) {
                runningAsyncCalls.add(call);
                if (call != null) {
                    call.onEnqueue();
                }
                executorService().submit(call);
            } else {
                readyAsyncCalls.add(call);
            }
        } catch (Throwable e) {

        }
    }

    public synchronized void executed(RealCall call) {
        executedCalls.add(call);
    }

    /** Removes a finished call and, if asked, starts waiting async calls. */
    private <T> void finish(Deque<T> calls, T call, boolean promoteCalls) {
        synchronized (this) {
            calls.remove(call);
            if (promoteCalls) promoteCalls();
        }
    }
}
