// Stand-in for ByteDance AppLog (com.bytedance.applog), which no registry serves: an analytics service with nothing
// to report. It keeps its configuration and sends nothing.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static final AppLog INSTANCE = new AppLog();
    private static volatile InitConfig config;

    private AppLog() {
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
