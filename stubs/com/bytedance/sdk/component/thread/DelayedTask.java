// Stand-in for DelayedTask of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread;

import com.bytedance.sdk.component.bridge.RoutePolicy;

public class DelayedTask {
    public DelayedTask() {
    }
    public DelayedTask(String p0) {
    }
    public DelayedTask(String p0, int p1) {
    }
    public CharSequence getName() {
        return null;
    }
    public RoutePolicy getPriority() {
        return null;
    }
    public void run() {
    }
}
