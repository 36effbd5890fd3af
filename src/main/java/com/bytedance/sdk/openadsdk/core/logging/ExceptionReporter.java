package com.bytedance.sdk.openadsdk.core.logging;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ComponentLogger;
import com.bytedance.sdk.component.utils.JsonFormatter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import vendor.strings.managed.codec.impl.StringDecoder;

public class ExceptionReporter {
    private int errorCount;
    private static ExceptionReporter instance = new ExceptionReporter();
    private AdModel config;
    private int warnCount;
    private volatile ComponentLogger logger;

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

    private boolean isLoggerReady() {
        this.logger = LogAdapter.logger;
        return this.logger != null;
    }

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
    public static void log(String p0, String p1) {
    }
    public static void report(org.json.JSONException p0) {
    }
    public static void report(Exception p0) {
    }
    public static void report(java.io.IOException p0) {
    }
    public static void report(InterruptedException p0) {
    }
    public static void report(android.os.RemoteException p0) {
    }
    public static void report(NoSuchMethodException p0) {
    }
    public static void report(IllegalAccessException p0) {
    }
    public static void report(java.lang.reflect.InvocationTargetException p0) {
    }
    public static void report(Throwable p0) {
    }
    public static void report(String p0) {
    }
    public static com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter setAdModel(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter.ExceptionReporterSetAdModel setAdType(int p0) {
        return null;
    }
    public static class ExceptionReporterSetAdModel {
        public ExceptionReporterSetAdModel() {
        }
        public static void setPlayMode(int p0) {
        }
    }
}
