/*
 * Static helpers shared by the action-report code: a single-threaded executor that ConfigManager
 * uses for rule matching, quiet close and disconnect, a null-tolerant list check, a rounded
 * reciprocal and log formatting. onDebug() and onError() are empty hooks.
 */
package com.kwad.sdk.actionreport;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import oooO0oo0.logging.core.util.output.console.DebugLogger;
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;
import oooO0oo0.ooO0Oo00.text.builder.StringBuilderHelper;

public final class ConfigUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Single worker thread that runs tasks in submission order
    private static final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            // Threads are named from a fixed prefix plus a counter starting at 1, and are forced
            // to be non-daemon.
            ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
            String prefix = o0oooO.o0oooO(new byte[]{}, 197);
            Thread thread = new Thread(threadGroup, runnable, new StringBuilder(prefix).append(ConfigUtils.threadCounter.getAndIncrement()).toString(), 0L);
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            return thread;
        }
    });
    /**
     * Declared after executor, but only read inside newThread, which first runs when a task is
     * submitted, after class initialization has set it.
     */
    private static final AtomicInteger threadCounter = new AtomicInteger(1);

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Only HttpURLConnection instances are disconnected; other connection types are left alone,
     * and any throwable is ignored.
     */
    public static void disconnectQuietly(URLConnection connection) {
        try {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        } catch (Throwable unused) {
        }
    }

    public static void execute(Task task) {
        executor.execute(task);
    }

    private static String getLogSuffix() {
        return "";
    }

    public static boolean isListEmpty(@Nullable List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Empty body, so the calls to it in ConfigManager have no effect.
     */
    public static void onDebug() {
    }

    public static void onError() {
    }

    // 1 / value, rounded half up to a whole number
    public static double reciprocal(double value) {
        // Double.toString keeps the decimal form, so 0.1 divides as exactly 0.1. For example, 0.3
        // gives 3.33 and rounds to 3, while 0.4 gives 2.5 and rounds to 3. A value of 0 makes
        // BigDecimal.divide throw ArithmeticException.
        return new BigDecimal(Double.toString(1.0d)).divide(new BigDecimal(Double.toString(value)), 0, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The tag gets a fixed prefix, and the message gets a fixed separator plus getLogSuffix(),
     * before both go to DebugLogger.
     */
    public static void sendLog(String tag, String message) {
        DebugLogger.log(buildLogTag(tag), buildLogMessage(message));
    }

    private static String buildLogMessage(String message) {
        return StringBuilderHelper.newBuilder(message).append(O.o0oooO(new byte[]{-126}, 241)).append(getLogSuffix()).toString();
    }

    private static String buildLogTag(String tag) {
        return new StringBuilder(o0oooO.o0oooO(new byte[]{}, 18)).append(tag).toString();
    }
}
