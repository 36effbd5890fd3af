// Stand-in for CallableFutureTask of the ad SDK (package com.bytedance.sdk.component.thread), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread;

import java.util.concurrent.TimeUnit;

public class CallableFutureTask<T> {
    public CallableFutureTask() {
    }
    public Boolean get(int p0, TimeUnit p1) {
        return null;
    }
    public void run() {
    }
}
