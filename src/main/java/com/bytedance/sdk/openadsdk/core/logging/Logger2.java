/*
 * Static facade over the AlogLogger supplied by PluginLoader, fetched lazily and cached. Every
 * method fetches the logger, returns quietly (or false in sendEvent) when none is available, and
 * otherwise forwards to one AlogLogger call. LogInitializer sets the order: sendEvent initializes
 * with a JSON config, then logEvent, setLogTag and flushLogs run, and after that the logging
 * methods are used.
 */
package com.bytedance.sdk.openadsdk.core.logging;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.config2.PluginLoader;

import app.log.alog.AlogLogger;

import org.json.JSONObject;

public class Logger2 {
    /**
     * Stays null until PluginLoader returns a logger; a null result is not cached, so later calls
     * ask again. Access is unsynchronized, so concurrent first calls may each query PluginLoader,
     * and the last write wins.
     */
    private static AlogLogger cachedLogger;

    private static AlogLogger getLogger() {
        if (cachedLogger == null) {
            cachedLogger = PluginLoader.getInstance().getLogger();
        }
        return cachedLogger;
    }

    public static void logEvent(Context context, String key, String value) {
        AlogLogger log = getLogger();
        if (log == null) {
            return;
        }
        log.configure(context, key, value);
    }

    /**
     * Returns true as soon as initialize has been called; it does not report whether initialize
     * itself worked.
     */
    public static boolean sendEvent(Context context, JSONObject config) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return false;
        }
        logger.initialize(context, config);
        return true;
    }

    /**
     * Called by LogInitializer.handleConfig when settings are null or disabled after
     * initialization.
     */
    public static void startLogs() {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.flush();
    }

    /**
     * Runs from the background task that LogInitializer.scheduleReset submits.
     */
    public static void resetLogs() {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.uploadLogs();
    }

    /**
     * Called once at the end of a successful LogInitializer.initLogger.
     */
    public static void flushLogs() {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.close();
    }

    public static void setLogTag(String tag) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.setTag(tag);
    }

    public static void setLogLevel(int level) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.setLevel(level);
    }

    public static void logDebug(String tag, String message) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.logWarning(tag, message);
    }

    public static void logError(String tag, String message) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.logDebug(tag, message);
    }

    public static void logWarn(String tag, String message) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.logInfo(tag, message);
    }

    public static void logInfo(String tag, String message) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.logError(tag, message);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.logWarningWithThrowable(tag, message, throwable);
    }

    public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.logErrorWithThrowable(tag, message, throwable);
    }

    /**
     * Passes the throwable without any message text.
     */
    public static void logException(String tag, Throwable throwable) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        logger.logThrowable(tag, throwable);
    }

    /**
     * Forwards to LogInitializer.handleConfig only when a plugin logger exists, so settings that
     * arrive before the plugin is loaded are dropped, not queued.
     */
    public static void applyConfig(LogSettings settings) {
        AlogLogger logger = getLogger();
        if (logger == null) {
            return;
        }
        LogInitializer.handleConfig(settings);
    }
}
