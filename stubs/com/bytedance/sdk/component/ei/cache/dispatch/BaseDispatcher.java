// Stand-in for BaseDispatcher of the ad SDK (package com.bytedance.sdk.component.ei.cache.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.cache.dispatch;

public class BaseDispatcher {
    public BaseDispatcher.BaseDispatcherContext context;
    public BaseDispatcher.BaseDispatcherTaskQueue taskQueue;
    public BaseDispatcher() {
    }
    public Object getLooper() {
        return null;
    }
    public void start() {
    }
    public static class BaseDispatcherContext {
        public BaseDispatcherContext() {
        }
    }
    public static class BaseDispatcherTaskQueue {
        public BaseDispatcherTaskQueue() {
        }
    }
}
