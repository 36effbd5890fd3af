// Stand-in for ByteDance AppLog's log processor interface (com.bytedance.applog.log), which no registry serves.
package com.bytedance.applog.log;

public interface ILogProcessor {
    void onLog(LogInfo logInfo);
}
