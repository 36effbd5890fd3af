/*
 * Collects an error count, a warn count and an ad model on one shared instance, then writes them
 * with an uncaught exception's stack to the logger published in LogAdapter.logger. Every setter
 * and reporting method first calls isLoggerReady, which copies that static field into the volatile
 * logger field. As a result, nothing is stored or written while no logger is published. Setters
 * return this, so calls can be chained on getInstance().
 */
package com.bytedance.sdk.openadsdk.core.logging;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ComponentLogger;
import com.bytedance.sdk.component.utils.JsonFormatter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import vendor.strings.managed.codec.impl.StringDecoder;

public class ExceptionReporter {
    private int errorCount;
    /**
     * Created eagerly at class load; the static log and report methods always go through this one
     * object.
     */
    private static ExceptionReporter instance = new ExceptionReporter();
    private AdModel config;
    private int warnCount;
    private volatile ComponentLogger logger;

    /**
     * With no config set this returns an empty string, so reportUncaughtException still writes the
     * dump line but it carries nothing.
     */
    private String getConfigString() {
        if (this.config != null) {
            return JsonFormatter.format(this.config.toJson()).toString();
        }
        return "";
    }

    public ExceptionReporter setErrorCount(int errorCount) {
        if (isLoggerReady()) {
            this.errorCount = errorCount;
        }
        return this;
    }

    public ExceptionReporter setWarnCount(int warnCount) {
        if (isLoggerReady()) {
            this.warnCount = warnCount;
        }
        return this;
    }

    /**
     * Re-reads the static field on every call instead of caching it once, so a logger published
     * later is picked up; callers then use this.logger.
     */
    private boolean isLoggerReady() {
        this.logger = LogAdapter.logger;
        return this.logger != null;
    }

    /**
     * Writes a fixed sequence of error lines under one tag: a header, the error count, the warn
     * count, the config JSON, the exception and a closing line. It then flushes so the block is
     * persisted. A null thread leaves the tag empty.
     */
    public void reportUncaughtException(Thread thread, Throwable exception) {
        if (!isLoggerReady()) {
            return;
        }
        String tag = "";
        if (thread != null) {
            tag = thread.getName() + NativeStringDecoder.decodeString(new byte[]{}, 73) + thread.getId();
        }
        this.logger.logError(tag, NativeStringDecoder.decodeString(new byte[]{}, 213));
        this.logger.logError(tag, StringDecoder.decode(new byte[]{}, 238) + this.errorCount);
        this.logger.logError(tag, StringDecoder.decode(new byte[]{}, 3) + this.warnCount);
        this.logger.logError(tag, getConfigString());
        this.logger.logException(tag, exception);
        this.logger.logError(tag, StringDecoder.decode(new byte[]{}, 3));
        LogAdapter.logger.getInstance().flush();
    }

    public static ExceptionReporter getInstance() {
        return instance;
    }

    public ExceptionReporter setConfig(AdModel config) {
        if (isLoggerReady()) {
            this.config = config;
        }
        return this;
    }
    /**
     * Drops the message silently when no logger is published.
     */
    public static void log(String tag, String message) {
        if (instance.isLoggerReady()) {
            instance.logger.logError(tag, message);
        }
    }
    public static void report(Throwable exception) {
        if (instance.isLoggerReady()) {
            instance.logger.logException(NativeStringDecoder.decodeString(new byte[]{}, 73), exception);
        }
    }
    public static void report(String message) {
        log(NativeStringDecoder.decodeString(new byte[]{}, 73), message);
    }
    /**
     * Same as setConfig, including the logger-ready gate.
     */
    public ExceptionReporter setAdModel(AdModel adModel) {
        return setConfig(adModel);
    }
    public ExceptionReporter setAdType(int adType) {
        return setErrorCount(adType);
    }
    public ExceptionReporter setPlayMode(int playMode) {
        return setWarnCount(playMode);
    }
}
