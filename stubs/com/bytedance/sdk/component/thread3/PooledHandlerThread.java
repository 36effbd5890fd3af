// Stand-in for PooledHandlerThread of the ad SDK (package com.bytedance.sdk.component.thread3), which no registry serves: a
// handler on its own handler thread whose message callback can be swapped when the thread is reused from the pool.
package com.bytedance.sdk.component.thread3;

import android.os.HandlerThread;
import android.os.Message;
import com.bytedance.sdk.component.thread4.ThreadHandler;

public class PooledHandlerThread extends ThreadHandler {
    private final HandlerThread thread;
    private volatile ThreadHandler.HandlerCallback vCallback;

    public PooledHandlerThread(HandlerThread thread, ThreadHandler.HandlerCallback callback) {
        super(thread.getLooper(), null);
        this.thread = thread;
        this.vCallback = callback;
    }
    @Override
    public void handleMessage(Message msg) {
        ThreadHandler.HandlerCallback target = vCallback;
        if (target != null && msg != null) {
            target.handleMessage(msg);
        }
    }
    public void quit() {
        removeCallbacksAndMessages(null);
        thread.quit();
    }
    public void setCallback(ThreadHandler.HandlerCallback callback) {
        this.vCallback = callback;
    }
}
