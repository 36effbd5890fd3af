/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps the handler it
 * displaced. On each crash it filters the crash, passes it to the configured plugins and the
 * callback, then forwards it to the earlier handlers. getInstance creates the single instance
 * lazily, and its constructor does the installing through registerHandler. A crash within 20
 * seconds of the last one that was processed skips collection and goes straight to notifyHandlers,
 * so earlier handlers still see every crash.
 */
package com.bytedance.crash;

import android.os.SystemClock;

import com.bytedance.report.core.CollectorType;
import com.bytedance.monitor.crash.CrashInterceptor;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.processmemory.SdkLogger;
import com.bytedance.processmemory.StackTraces;
import com.bytedance.sdk.component.utils.n;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashSet;
import java.util.List;

import stringguard.runtime.text.decode.impl.StringDecoder;

/**
 * 未知异常捕获
 */


public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;

    /**
     * First handler found in place when this one was installed; notifyHandlers calls it last,
     * after every entry in handlers.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    // 防止覆盖接入sdk的异常捕获
    private HashSet<Thread.UncaughtExceptionHandler> handlers = new HashSet<>();
    /**
     * Uptime in milliseconds when a crash last entered collection; -1 until the first one.
     */
    private long lastCrashTime = -1;

    private CrashHandler() {
        registerHandler();
    }

    /**
     * Each extra handler gets its own try, so one that throws does not stop the others. Any
     * failure of defaultHandler, including a null one, is swallowed by the outer try.
     */
    private void notifyHandlers(Thread thread, Throwable throwable) {
        try {
            for (Thread.UncaughtExceptionHandler h : handlers) {
                try {
                    h.uncaughtException(thread, throwable);
                } catch (Throwable e) {
                    // ignore
                }
            }
            defaultHandler.uncaughtException(thread, throwable);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Called only from the constructor, so defaultHandler is still null here and the displaced
     * handler is stored in it. If this object is already the default, nothing changes.
     */
    private void registerHandler() {
        Thread.UncaughtExceptionHandler topHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (topHandler == this) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        if (defaultHandler == null) {
            defaultHandler = topHandler;
        } else {
            handlers.add(topHandler);
        }
    }

    /**
     * The first call builds the instance, and building it installs the handler.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 防止频繁上报
        if (SystemClock.uptimeMillis() - lastCrashTime < 20000) {
            notifyHandlers(t, e);
            return;
        }
        long timestamp = System.currentTimeMillis();
        try {
            // Set before filtering, so an intercepted crash also opens the 20-second window.
            lastCrashTime = SystemClock.uptimeMillis();
            // A false result returns from inside the try, but the finally block still forwards the
            // crash.
            boolean isOverSizeLimit = shouldHandle(t, e);
            if (!isOverSizeLimit) {
                // 被拦截时只交给原有的异常处理器
                return;
            }

            CollectorType regularType = CollectorType.JAVA;
            dispatchToPlugins(t, e);

            if (isOverSizeLimit) {
                // The callback runs only when one is set and it accepts this throwable; timestamp
                // is wall-clock time taken before filtering.
                if (callback != null && callback.shouldCollect(e)) {
                    callback.onCrash(timestamp, t, e);
                    n.vf(NativeStringDecoder.decodeString(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 66).concat(String.valueOf(e)));
                }
            }
        } catch (Throwable ex) {
            SdkLogger.logWarning(ex);
        } finally {
            // Runs on every path through the try, including when collection throws, so prior
            // handlers always get the crash.
            notifyHandlers(t, e);
        }
    }

    private CrashCallback callback;


    public void setCallback(CrashCallback callback) {
        this.callback = callback;
    }

    /**
     * 判断当前数据是否需要被上传
     *
     * @param t thread
     * @param e throwable
     * @return boolean
     */
    private boolean shouldHandle(Thread t, Throwable e) {
        // An interceptor that throws is treated as accepting the crash, because the catch falls
        // through to true.
        CrashInterceptor interceptor = SdkContext.getCrashConfig().getCrashInterceptor();
        if (interceptor != null) {
            try {
                if (!interceptor.accept(e, t)) {
                    // 如果拦截器返回false,表示需要过滤掉当前日志
                    return false;
                }
            } catch (Throwable ignore) {
            }
        }
        return true;
    }

    /**
     * For each plugin in the crash config this builds the throwable's stack-trace string. A
     * failure in one pass is logged and the loop continues; a null plugin list throws to the
     * caller's catch.
     */
    private void dispatchToPlugins(Thread t, Throwable e) {
        List<Object> plugins = SdkContext.getCrashConfig().getPlugins();
        CollectorType collectorType = CollectorType.JAVA;
        for (Object p : plugins) {
            try {
                StackTraces.getStackTraceString(e);
            } catch (Throwable ex) {
                SdkLogger.logError(ex);
            }
        }
    }

}
