/*
 * Detects inactivity: startMonitoring runs a periodic check on a single thread that compares the
 * current time with lastActivityTime, which callers refresh through setLastActivityTime. Once the
 * gap exceeds timeoutMillis, the task shuts down its own executor and calls the listener's
 * onTimeout. The static accessors give the anonymous task access to the private fields.
 */
package com.bytedance.sdk.openadsdk.bridge;

import com.bytedance.sdk.component.thread.NamedThreadFactory;
import com.bytedance.sdk.component.thread.ThreadPool;
import com.textguard.decode.impl.TextDecoder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stringguard.runtime.decode.core.impl.StringDecoder;

public class IdleTimer {
    private ScheduledExecutorService executor = null;
    private BridgeHost listener;
    /**
     * Starts at 0, so unless setLastActivityTime is called first, the check that runs at delay 0
     * sees a huge gap and times out at once.
     */
    private long lastActivityTime = 0;
    private int timeoutMillis = 700;

    public IdleTimer(BridgeHost paramBridgeHost, int paramInt) {
        this.listener = paramBridgeHost;
        this.timeoutMillis = paramInt;
    }

    public static ScheduledExecutorService getExecutor(IdleTimer paramIdleTimer) {
        return paramIdleTimer.executor;
    }

    public static BridgeHost getListener(IdleTimer paramIdleTimer) {
        return paramIdleTimer.listener;
    }

    public static int getTimeout(IdleTimer paramIdleTimer) {
        return paramIdleTimer.timeoutMillis;
    }

    public static long getLastActivityTime(IdleTimer paramIdleTimer) {
        return paramIdleTimer.lastActivityTime;
    }

    /**
     * Also true when monitoring never started, so "never started" and "stopped" look the same to
     * callers.
     */
    public boolean isExecutorShutdown() {
        if (this.executor != null)
            return this.executor.isShutdown();
        return true;
    }

    public void setLastActivityTime(long paramLong) {
        this.lastActivityTime = paramLong;
    }

    /**
     * paramInt is the check period in milliseconds and is separate from the timeout. With a 700 ms
     * timeout and a 100 ms period, a timeout is reported between 700 and about 800 ms after the
     * last activity.
     */
    public void startMonitoring(int paramInt) {
        this.executor = ThreadPool.createScheduledExecutor(1, new NamedThreadFactory(TextDecoder.decodeString(new byte[]{}, 221)));
        this.executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                System.currentTimeMillis();
                // Stops itself and notifies the listener once no activity was seen within the timeout.
                if (System.currentTimeMillis() - IdleTimer.getLastActivityTime(IdleTimer.this) > IdleTimer.getTimeout(IdleTimer.this) ) {
                    IdleTimer.getExecutor(IdleTimer.this).shutdown();
                    if (IdleTimer.getListener(IdleTimer.this) != null)
                        IdleTimer.getListener(IdleTimer.this).onTimeout(0, StringDecoder.decodeString(new byte[]{}, 141));
                }
            }
        }, 0, paramInt, TimeUnit.MILLISECONDS);
    }

    /**
     * Does nothing before startMonitoring; shutting down stops further checks without calling the
     * listener.
     */
    public void stopMonitoring() {
        if (this.executor != null)
            this.executor.shutdown();
    }
}
