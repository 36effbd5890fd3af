// Stand-in for PooledHandlerThread of the ad SDK (package com.bytedance.sdk.component.thread3), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread3;

import android.os.HandlerThread;
import com.bytedance.sdk.component.thread4.ThreadHandler;

public class PooledHandlerThread {
    private ThreadHandler.HandlerCallback vCallback;
    public PooledHandlerThread() {
    }
    public PooledHandlerThread(HandlerThread p0, ThreadHandler.HandlerCallback p1) {
    }
    public void post(Object p0) {
    }
    public void quit() {
    }
    public void setCallback(ThreadHandler.HandlerCallback p0) {
        this.vCallback = p0;
    }
}
