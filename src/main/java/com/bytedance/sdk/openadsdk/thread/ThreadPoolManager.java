/*
 * Provides a process-wide background Handler and a shared thread pool. The constructor starts a
 * dedicated HandlerThread whose looper backs the Handler used by post. getExecutor lazily builds a
 * pool, and setExecutor may later replace it. Replacing it hands the old pool to a task on the new
 * pool, and that task waits for the old pool to go idle before shutting it down.
 */
package com.bytedance.sdk.openadsdk.thread;

import android.os.Handler;
import android.os.HandlerThread;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class ThreadPoolManager {

    private static volatile ThreadPoolManager instance = null;

    private final Handler handler;

    private volatile ThreadPoolExecutor executor = null;

    private ThreadPoolManager() {
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 163));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        if (executor == null) {
            // Three core threads, no practical upper bound and a SynchronousQueue mean each
            // submitted task goes straight to an idle thread or starts a new one. With core
            // timeout enabled, every thread exits after one second idle.
            ThreadPoolExecutor tp = new ThreadPoolExecutor(
                    3,
                    Integer.MAX_VALUE,
                    1000L,
                    TimeUnit.MILLISECONDS,
                    new SynchronousQueue<>()
            );
            tp.allowCoreThreadTimeOut(true);
            executor = tp;
        }
        return executor;
    }

    public Handler getHandler() {
        return handler;
    }

    public void post(Runnable runnable) {
        if (runnable != null) {
            try {
                handler.post(runnable);
            } catch (Throwable t) {
                ExceptionReporter.report(t);
            }
        }
    }

    public void setExecutor(ThreadPoolExecutor threadPoolExecutor) {
        if (threadPoolExecutor != null) {
            // The old pool is not stopped here; its shutdown runs asynchronously on the incoming
            // pool so its queued and running tasks can finish.
            if (executor != null) {
                ExceptionReporter.log(NativeStringDecoder.decodeString(new byte[]{}, 3), NativeStringDecoder.decodeString(new byte[]{}, 134));
                shutdownExecutorGracefully(threadPoolExecutor, executor);
            }
            executor = threadPoolExecutor;
        }
    }

    // Waits on poolGc until the target pool is idle, then shuts it down.
    private void shutdownExecutorGracefully(
            ExecutorService poolGc,
            ThreadPoolExecutor target
    ) {
        poolGc.execute(new Runnable() {
            @Override
            public void run() {
                if (target == null) return;
                try {
                    // A 1 ms keep-alive lets idle threads of the old pool exit almost at once
                    // while it drains.
                    target.setKeepAliveTime(1L, TimeUnit.MILLISECONDS);
                    target.allowCoreThreadTimeOut(true);

                    // Polls every 100 ms and ignores interrupts. If the old pool has a task that
                    // never ends, this loop keeps running and holds one thread of the new pool.
                    do {
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException ignore) {
                        }
                    } while (target.getQueue().size() > 0 || target.getActiveCount() != 0);

                    target.shutdown();
                } catch (Throwable ignore) {
                }
            }
        });
    }
}
