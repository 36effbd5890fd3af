// Stand-in for ByteDance AppLog's logger interface (com.bytedance.applog.log), which no registry serves.
package com.bytedance.applog.log;

public interface IAppLogLogger {
    void debug(String message, Object... args);

    void warn(String message, Object... args);

    void error(int category, String message, Throwable throwable, Object... args);
}
