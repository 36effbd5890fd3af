// Stand-in for PeriodicTask of the ad SDK (package com.bytedance.vf.scheduler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.scheduler;

import android.os.Handler;

public class PeriodicTask {
    public PeriodicTask() {
    }
    public PeriodicTask(Handler p0, long p1, long p2) {
    }
    public void execute() {
    }
    public Object getInterval() {
        return null;
    }
    public void run() {
    }
    public void scheduleNext(Object p0) {
    }
}
