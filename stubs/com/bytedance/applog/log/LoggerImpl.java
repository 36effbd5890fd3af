// Stand-in for ByteDance AppLog's global logger (com.bytedance.applog.log), which no registry serves: writes to the
// Android log only.
package com.bytedance.applog.log;

import android.util.Log;

public final class LoggerImpl implements IAppLogLogger {
    private static final String TAG = "AppLog";
    private static final LoggerImpl GLOBAL = new LoggerImpl();

    public static IAppLogLogger global() {
        return GLOBAL;
    }

    @Override
    public void debug(String message, Object... args) {
        Log.d(TAG, String.valueOf(message));
    }

    @Override
    public void warn(String message, Object... args) {
        Log.w(TAG, String.valueOf(message));
    }

    @Override
    public void error(int category, String message, Throwable throwable, Object... args) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
