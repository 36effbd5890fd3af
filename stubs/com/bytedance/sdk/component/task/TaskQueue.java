// Stand-in for TaskQueue of the ad SDK (package com.bytedance.sdk.component.task), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.task;

import java.util.concurrent.BlockingQueue;

public class TaskQueue {
    public static TaskQueue.TaskQueueDefaults Defaults;
    public static TaskQueue.TaskQueueCounter counter;
    public TaskQueue() {
    }
    public TaskQueue(BlockingQueue p0) {
    }
    public static Object getDelegate() {
        return null;
    }
    public static String getName() {
        return null;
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
