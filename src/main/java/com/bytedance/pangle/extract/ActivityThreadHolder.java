/*
 * Lazily finds and caches one process-wide object: it loads a class by a decoded name, calls a
 * static method on it through MethodUtils, and keeps the result in a static field that
 * setActivityThread can also fill. getActivityThread uses double-checked locking on the class
 * object. If the reflective call yields null on a background thread, it posts a lookup to the main
 * looper and blocks for up to 5 seconds. Failures are reported through ZeusLogger and leave the
 * field null, so a later call tries again.
 */
package com.bytedance.pangle.extract;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textcrypt.runtime.strings.decoder.StringDecoder;

public class ActivityThreadHolder {
    private static Object activityThread;
    private static Class activityThreadClass;

    public static Class getActivityThreadClass() {
        return activityThreadClass;
    }

    /**
     * Takes no lock, which lets the main-thread task below store its result while the waiting
     * caller still holds the class lock.
     */
    public static Object setActivityThread(Object instance) {
        activityThread = instance;
        return instance;
    }

    public static final Object getActivityThread() {
        // The unlocked first check keeps the cached path cheap; the second check inside the lock
        // stops two threads from both doing the lookup.
        if (activityThread == null) {
            try {
                synchronized (ActivityThreadHolder.class) {
                    if (activityThread == null) {
                        // The class is cached apart from the instance, so a retry after a null
                        // result skips Class.forName.
                        if (activityThreadClass == null) {
                            activityThreadClass = Class.forName(NativeStringDecoder.decode(new byte[]{}, 8));
                        }

                        activityThread = MethodUtils.invokeStaticMethod(activityThreadClass, NativeStringDecoder.decode(new byte[]{}, 6));
                    }

                    // 非主线程时到主线程获取，最多等待 5 秒
                    if (activityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
                        final Object lock = new Object();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ActivityThreadHolder.setActivityThread(MethodUtils.invokeStaticMethod(ActivityThreadHolder.getActivityThreadClass(), NativeStringDecoder.decode(new byte[]{}, 138)));
                                } catch (Exception e) {
                                    ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 204), NativeStringDecoder.decode(new byte[]{}, 1), e);
                                } finally {
                                    // Notifying in finally wakes the caller even when the call
                                    // throws, instead of leaving it asleep for the full 5 seconds.
                                    synchronized(lock) {
                                        lock.notify();
                                    }
                                }

                            }
                        });
                        // Skips the wait when the posted task has already stored a value.
                        if (activityThread == null) {
                            synchronized(lock) {
                                try {
                                    // The class lock is still held here, so other callers of
                                    // getActivityThread block too; after a timeout the field may
                                    // still be null and is returned as is.
                                    lock.wait(5000L);
                                } catch (InterruptedException e) {
                                    ZeusLogger.errReport(NativeStringDecoder.decode(new byte[]{}, 204), NativeStringDecoder.decode(new byte[]{}, 133), e);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 14), e);
            }
        }

        return activityThread;
    }
}
