// Stand-in for BaseDispatcher of the ad SDK (package com.bytedance.sdk.component.ei.cache.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.cache.dispatch;

import android.content.Context;
import android.os.Handler;
import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.core.queue.TaskQueue;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class BaseDispatcher {
    public SdkContext context;
    public TaskQueue taskQueue;
    public BaseDispatcher() {
    }
    public BaseDispatcher(SdkContext p0, TaskQueue p1) {
    }
    public Object getLooper() {
        return null;
    }
    public void start() {
    }
    public static class BaseDispatcherCipher {
        public BaseDispatcherCipher() {
        }
    }
    public static class BaseDispatcherContext {
        public BaseDispatcherContext() {
        }
        public Cipher2 getCipher() {
            return null;
        }
        public Context getContext() {
            return null;
        }
        public boolean isBlocked() {
            return false;
        }
    }
    public static class BaseDispatcherTaskQueue {
        private Handler vHandler;
        public BaseDispatcherTaskQueue() {
        }
        public boolean isRunning() {
            return false;
        }
        public boolean isStopped() {
            return false;
        }
        public void setHandler(Handler p0) {
            this.vHandler = p0;
        }
    }
}
