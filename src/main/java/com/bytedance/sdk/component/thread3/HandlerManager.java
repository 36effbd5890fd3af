/*
 * Process-wide singleton that hands out handler threads from a small pool and keeps two long-lived
 * handlers. obtainThread reuses a pooled PooledHandlerThread when one is available and starts a
 * new HandlerThread otherwise. releaseThread returns a thread to the pool, or quits it when the
 * pool refuses it. getMainHandler and getWorkHandler each create their handler through
 * obtainThread the first time they are called.
 */
package com.bytedance.sdk.component.thread3;

import android.os.Handler;
import android.os.HandlerThread;

import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.codec.strings.core.StringCodec;

public class HandlerManager {

    private Handler workHandler;

    private Handler mainHandler;

    private final ObjectPool<PooledHandlerThread> threadPool;

    public static class SingletonHolder {
        private static final HandlerManager INSTANCE = new HandlerManager();

        public static HandlerManager getInstance() {
            return INSTANCE;
        }
    }

    public Handler getMainHandler() {
        if (mainHandler == null) {
            // The null check is repeated inside the class lock, which getWorkHandler also takes,
            // so a thread that waited on the lock reuses the handler another thread just made.
            synchronized (HandlerManager.class) {
                if (mainHandler == null) {
                    mainHandler = obtainThread(StringCodec.decodeString(new byte[]{}, 99));
                }
            }
        }
        return mainHandler;
    }

    public Handler getWorkHandler() {
        if (workHandler == null) {
            synchronized (HandlerManager.class) {
                if (workHandler == null) {
                    workHandler = obtainThread(StringCodec.decodeString(new byte[]{}, 84));
                }
            }
        }
        return workHandler;
    }

    private HandlerManager() {
        // The pool is created with argument 2; releaseThread quits any thread the pool does not
        // accept.
        threadPool = ObjectPool.create(2);
    }

    public static HandlerManager getInstance() {
        return SingletonHolder.getInstance();
    }

    // Quits the target looper once its queue is idle, otherwise checks again a second later.
    private void checkIdleAndQuit(final Handler target, final Handler poster) {
        if (target.getLooper().getQueue().isIdle()) {
            // Pending callbacks are removed first; the retry is posted on poster, so polling
            // continues while the target queue is busy.
            target.removeCallbacksAndMessages(null);
            target.getLooper().quit();
        } else {
            poster.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkIdleAndQuit(target, poster);
                }
            }, 1000);
        }
    }

    private PooledHandlerThread createThread(ThreadHandler.HandlerCallback callback, String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new PooledHandlerThread(thread, callback);
    }

    public ThreadHandler obtainThread(ThreadHandler.HandlerCallback callback, final String name) {
        PooledHandlerThread thread = threadPool.acquire();
        if (thread != null) {
            // A reused thread gets the new callback, and its name is changed by a runnable posted
            // to it, so the rename happens on that thread after any work already queued there.
            thread.setCallback(callback);
            thread.post(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName(name);
                }
            });
        } else {
            // A new thread is started in createThread before it is wrapped.
            thread = createThread(callback, name);
        }
        return thread;
    }

    public ThreadHandler obtainThread(String name) {
        return obtainThread(null, name);
    }

    public boolean releaseThread(ThreadHandler tmpHandlerThread) {
        // Handlers not made by this manager are left alone and return false; a PooledHandlerThread
        // returns true whether it was pooled or quit.
        if (tmpHandlerThread instanceof PooledHandlerThread) {
            PooledHandlerThread tmp = (PooledHandlerThread)tmpHandlerThread;
            if (!threadPool.release(tmp)) {
                tmp.quit();
            }
            return true;
        }
        return false;
    }
    public Handler getHandlerThread() {
        return getWorkHandler();
    }
}
