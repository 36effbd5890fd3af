// Stand-in for TaskQueue of the ad SDK (package com.bytedance.sdk.component.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.task;

import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import java.util.concurrent.BlockingQueue;

public class TaskQueue {
    public static Object Defaults;
    public static Object counter;
    public TaskQueue() {
    }
    public TaskQueue(BlockingQueue p0) {
    }
    public static AdSdkManager.AdSdkManagerDelegate getDelegate() {
        return null;
    }
    public static void getName() {
    }
    public static class TaskQueueCounter {
        public TaskQueueCounter() {
        }
    }
    public static class TaskQueueDefaults {
        public TaskQueueDefaults() {
        }
    }
}
