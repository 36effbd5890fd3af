// Stand-in for AsyncTasks of the ad SDK (package com.bytedance.pangle.extract), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.extract;

public class AsyncTasks {
    public AsyncTasks() {
    }
    public static void execute(Object p0) {
    }
}
