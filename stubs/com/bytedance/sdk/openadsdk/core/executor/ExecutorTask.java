// Stand-in for ExecutorTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.executor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.executor;

public class ExecutorTask {
    public ExecutorTask() {
    }
    public ExecutorTask(String p0) {
    }
    public ExecutorTask.ExecutorTaskSetLevel setLevel(int p0) {
        return null;
    }
    public static class ExecutorTaskSetCallback {
        public ExecutorTaskSetCallback() {
        }
        public static void submit(Object p0) {
        }
    }
    public static class ExecutorTaskSetLevel {
        public ExecutorTaskSetLevel() {
        }
        public ExecutorTask.ExecutorTaskSetCallback setCallback(Object p0) {
            return null;
        }
    }
}
