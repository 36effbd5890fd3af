// Stand-in for TaskScheduler of the ad SDK (package com.bytedance.vf.core.info), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.core.info;

public class TaskScheduler {
    public TaskScheduler() {
    }
    public static TaskScheduler.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
