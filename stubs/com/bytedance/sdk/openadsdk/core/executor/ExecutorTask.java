// Stand-in for ExecutorTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.executor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.executor;

public class ExecutorTask {
    private int level;
    private Object callback;
    public ExecutorTask() {
    }
    public ExecutorTask(String p0) {
    }
    public ExecutorTask setCallback(Object callback) {
        this.callback = callback;
        return this;
    }
    public ExecutorTask setLevel(int level) {
        this.level = level;
        return this;
    }
    public void submit(Object p0) {
    }
}
