// Stand-in for ByteDance AppLog's logger hook (com.bytedance.applog), which no registry serves.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
