package com.bytedance.sdk.component.thread4;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class ThreadHandler {

    private volatile HandlerThread thread;
    private volatile Handler handler;
    private Looper looper;
    private static volatile ThreadHandler instance;

    private static int timeoutMillis = 3000;

    private ThreadHandler(SdkContext sdkConfig) {
        this.thread = null;
        this.handler = null;
        this.looper = null;

        if (sdkConfig == null || sdkConfig.getCipher() == null || sdkConfig.getCipher().getLooper() == null) {
            this.thread = new HandlerThread(NativeStringDecoder.decode(new byte[]{}, 173), Process.THREAD_PRIORITY_BACKGROUND);
            this.thread.start();
        } else {
            this.looper = sdkConfig.getCipher().getLooper();
        }
    }

    public static ThreadHandler getInstance(SdkContext sdkConfig) {
        if (instance == null) {
            synchronized (ThreadHandler.class) {
                if (instance == null) {
                    instance = new ThreadHandler(sdkConfig);
                }
            }
        }
        return instance;
    }

    public int getTimeoutMillis() {
        if (timeoutMillis <= 0) {
            timeoutMillis = 3000;
        }
        return timeoutMillis;
    }

    // Uses the looper supplied by the SDK context if there is one; otherwise a private
    // handler thread, which is recreated if it is missing or has died.
    public Handler getHandler() {
        if (looper != null) {
            if (this.handler == null) {
                synchronized (ThreadHandler.class) {
                    if (this.handler == null) {
                        this.handler = new Handler(looper);
                    }
                }
            }
            return handler;
        }

        if (this.thread == null || !this.thread.isAlive()) {
            synchronized (ThreadHandler.class) {
                if (this.thread == null || !this.thread.isAlive()) {
                    this.thread = new HandlerThread(NativeStringDecoder.decode(new byte[]{}, 41), -1);
                    this.thread.start();
                    this.handler = new Handler(thread.getLooper());
                }
            }
        } else {
            if (this.handler == null) {
                synchronized (ThreadHandler.class) {
                    if (this.handler == null) {
                        this.handler = new Handler(thread.getLooper());
                    }
                }
            }
        }
        return handler;
    }

    public ThreadHandler(android.os.Looper p0, com.bytedance.sdk.openadsdk.core.video.playback2.BaseVideoController p1) {
    }
    public ThreadHandler(android.os.Looper p0, com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter p1) {
    }
    public ThreadHandler(android.os.Looper p0, com.bytedance.sdk.openadsdk.core.ugeno.control.SkipCountdownController p1) {
    }
    public ThreadHandler(android.os.Looper p0, com.bytedance.sdk.openadsdk.core.ugeno.video.VideoComponent p1) {
    }
    public ThreadHandler(android.os.Looper p0, com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler p1) {
    }
    public ThreadHandler(Object p0, com.bytedance.sdk.openadsdk.core.state.refresh.RefreshScheduler p1) {
    }
    public void post(Object p0) {
    }
    public void postAtFrontOfQueue(Object p0) {
    }
    public void postDelayed(Runnable p0, int p1) {
    }
    public void postDelayed(Object p0, long p1) {
    }
    public void removeCallbacks(Runnable p0) {
    }
    public void removeCallbacksAndMessages(Object p0) {
    }
    public void removeMessages(int p0) {
    }
    public void sendEmptyMessage(int p0) {
    }
    public void sendEmptyMessageDelayed(int p0, long p1) {
    }
    public void sendEmptyMessageDelayed(int p0, int p1) {
    }
    public void sendMessageDelayed(android.os.Message p0, long p1) {
    }
    public interface HandlerCallback {
        void handleMessage(android.os.Message p0);
    }
}
