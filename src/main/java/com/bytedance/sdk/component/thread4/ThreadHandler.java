package com.bytedance.sdk.component.thread4;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class ThreadHandler extends Handler {

    private volatile HandlerThread thread;
    private volatile Handler handler;
    private Looper looper;
    private static volatile ThreadHandler instance;

    private static int timeoutMillis = 3000;

    private ThreadHandler(SdkContext sdkConfig) {
        super(Looper.getMainLooper());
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

    private java.lang.ref.WeakReference<HandlerCallback> callback;

    public ThreadHandler(Looper looper, HandlerCallback callback) {
        super(looper);
        this.callback = new java.lang.ref.WeakReference<>(callback);
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        HandlerCallback target = callback == null ? null : callback.get();
        if (target != null && msg != null) {
            target.handleMessage(msg);
        }
    }

    public interface HandlerCallback {
        void handleMessage(android.os.Message p0);
    }
}
