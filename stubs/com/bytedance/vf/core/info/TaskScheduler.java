// Stand-in for TaskScheduler of the ad SDK (package com.bytedance.vf.core.info), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.core.info;

import com.bytedance.vf.s.anr.AnrPoller;

public class TaskScheduler {
    public TaskScheduler() {
    }
    public static TaskScheduler getInstance() {
        return null;
    }
    public static void postDelayed(long p0, Runnable p1) {
    }
    public static void scheduleRepeated(long p0, AnrPoller p1, int p2, long p3) {
    }
}
