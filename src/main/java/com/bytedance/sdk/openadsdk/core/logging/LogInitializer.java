/*
 * Starts the plugin log backend once from LogSettings and then gates every logging call on that
 * success. handleConfig is the entry point: before initialization it runs initLogger, which
 * returns early on null settings, an already published LogAdapter.logger, a disallowed context or
 * disabled settings. Otherwise initLogger builds a JSON config and hands it to Logger2.sendEvent.
 * Only a true result sets the initialized flag, and until then each log method here returns
 * without effect.
 */
package com.bytedance.sdk.openadsdk.core.logging;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.AppUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import vendor.strings.managed.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInitializer {
    /**
     * Written only in initLogger after a successful sendEvent and never cleared here; volatile so
     * log calls on other threads see the change.
     */
    private static volatile boolean initialized;

    private static void initLogger(Context context, LogSettings settings) {
        if (settings == null) {
            return;
        }
        if (LogAdapter.logger != null) {
            return;
        }
        if (!AppUtils.isAllowed(SdkContext.getContext())) {
            return;
        }
        if (!settings.isEnabled()) {
            return;
        }
        // Both locations come from plugin preferences and are combined with fixed suffixes in the
        // config below.
        String path = PluginPrefs.getPluginDir(context).getPath();
        String pluginFile = PluginPrefs.getPluginFile(context).toString();
        try {
            JSONObject config = new JSONObject();
            config.putOpt(StringDecoder.decode(new byte[]{}, 124), path + StringDecoder.decode(new byte[]{}, 210));
            config.putOpt(StringDecoder.decode(new byte[]{}, 220), pluginFile + NativeStringDecoder.decodeString(new byte[]{}, 59));
            config.putOpt(StringDecoder.decode(new byte[]{}, 117), Boolean.TRUE);
            config.putOpt(StringDecoder.decode(new byte[]{}, 55), Boolean.TRUE);
            config.putOpt(StringDecoder.decode(new byte[]{}, 193), Integer.valueOf(settings.getLevel()));
            config.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 201), Integer.valueOf(settings.getIntervalSeconds()));
            // The size limit is treated as megabytes, so a value of 5 becomes 5 * 1024 * 1024 =
            // 5242880 bytes. The product is an int, so 2048 or more wraps; for example, 2048 gives
            // -2147483648.
            config.putOpt(StringDecoder.decode(new byte[]{}, 134), Integer.valueOf(settings.getSizeLimit() * 1024 * 1024));
            // A fixed 2097152 bytes (2 * 1024 * 1024), independent of the settings.
            config.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 164), Integer.valueOf(2097152));
            config.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 100), Boolean.TRUE);
            // sendEvent returns false only when no plugin logger can be obtained; initialized then
            // stays false and an error is logged.
            if (Logger2.sendEvent(context, config)) {
                LogUtils.printStackTrace(new StartupTrace());
                Logger2.logEvent(context, NativeStringDecoder.decodeString(new byte[]{}, 248), AdSettings.getInstance().getAppId());
                Logger2.setLogTag(NativeStringDecoder.decodeString(new byte[]{}, 252));
                // Set after the app id and tag are applied, so no gated call in this class reaches
                // the backend before those are in place.
                initialized = true;
                Logger2.flushLogs();
                return;
            }
            LogUtils.error(StringDecoder.decode(new byte[]{}, 66), NativeStringDecoder.decodeString(new byte[]{}, 165));
        } catch (JSONException e) {
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 241) + e.getMessage());
        }
    }

    /**
     * Submits a named DelayedTask to TaskExecutor whose run calls Logger2.resetLogs.
     */
    private static void scheduleReset() {
        TaskExecutor.submit(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 136)) {
            @Override
            public void run() {
                Logger2.resetLogs();
            }
        });
    }

    public static void start() {
        scheduleReset();
    }

    /**
     * This and each wrapper below forward to the Logger2 method of the same name, but only after
     * initialization succeeded.
     */
    public static void logDebug(String tag, String message) {
        if (!initialized) {
            return;
        }
        Logger2.logDebug(tag, message);
    }

    public static void logError(String tag, String message) {
        if (!initialized) {
            return;
        }
        Logger2.logError(tag, message);
    }

    public static void logInfo(String tag, String message) {
        if (!initialized) {
            return;
        }
        Logger2.logInfo(tag, message);
    }

    public static void logWarn(String tag, String message) {
        if (!initialized) {
            return;
        }
        Logger2.logWarn(tag, message);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (!initialized) {
            return;
        }
        Logger2.logErrorWithThrowable(tag, message, throwable);
    }

    public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
        if (!initialized) {
            return;
        }
        Logger2.logWarnWithThrowable(tag, message, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        if (!initialized) {
            return;
        }
        Logger2.logException(tag, throwable);
    }

    /**
     * After initialization, null or disabled settings call Logger2.startLogs. Enabled settings
     * apply the new level and, 5000 ms later on the main thread, call start to submit the reset
     * task.
     */
    public static void handleConfig(final LogSettings settings) {
        if (!initialized) {
            // initLogger may decline silently, so calling handleConfig again with new settings
            // retries.
            initLogger(SdkContext.getContext(), settings);
        } else if (settings == null || !settings.isEnabled()) {
            Logger2.startLogs();
        } else {
            Logger2.setLogLevel(settings.getLevel());
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogInitializer.start();
                }
            }, 5000);
        }
    }
}
