/*
 * Races a web view render against a scheduled timeout and routes the outcome to a Callback. load
 * schedules a TimeoutTask for the configured number of milliseconds, then installs a render
 * callback on the holder. A successful render cancels the timer and hands the holder to the
 * callback's result listener. Render failures and the timeout both go through notifyFailure, which
 * reports the code and then either lets the callback retry with this controller or delivers
 * onError. destroy releases the holder and cancels any pending timer.
 */
package com.bytedance.sdk.component.adexpress.render;

import android.content.Context;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.webcache.BaseWebViewHolder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimeoutController implements AdLoadListener {
    private Context context;
    private ScheduledFuture<?> timeoutFuture; //超时任务

    private RenderContext config;
    private BaseWebViewHolder webViewHolder;
    private RenderListener listener;
    /**
     * Only notifyFailure sets this, so a later failure or timeout from this controller is ignored
     * even when the callback chose to retry rather than finish.
     */
    private AtomicBoolean finished; //是否已报告结果

    public TimeoutController(Context context, RenderContext config, BaseWebViewHolder baseWebViewHolder, RenderListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.finished = new AtomicBoolean(false);
        webViewHolder = baseWebViewHolder;
        // The holder gets the listener directly, so it can report render events without going
        // through this class.
        webViewHolder.setRenderListener(this.listener);
    }

    public BaseWebViewHolder getWebViewHolder() {
        return webViewHolder;
    }

    @Override
    public boolean load(final Callback callback) {
        int timeout = config.getTimeout();
        //超时时间不能小于0
        if (timeout < 0) {
            // A negative timeout fails at once with code 107; no timer or render callback is
            // installed, yet load still returns true.
            notifyFailure(callback, 107, NativeStringDecoder.decodeString(new byte[]{}, 57).concat(String.valueOf(timeout)));
        } else {
            // The timer starts before the render callback is installed; with a timeout of 0 it can
            // fire almost at once.
            timeoutFuture = TaskExecutor.schedule(new TimeoutTask(1, callback), timeout, TimeUnit.MILLISECONDS);

            webViewHolder.setRenderCallback(new RenderCallback() {
                @Override
                public void onSuccess(View view, RenderResult renderResult) {
                    // The timer is cancelled before the done check, so even an ignored success
                    // stops a later timeout from reporting failure.
                    cancelTimeout();
                    if (callback.isDone()) {
                        return;
                    }

                    ResultListener listener = callback.getResultListener();
                    if (listener == null) {
                        return;
                    }

                    listener.onSuccess(webViewHolder, renderResult);
                    // Done is set only after a listener accepts the result, so a null listener
                    // leaves the callback open.
                    callback.setDone(true);
                }

                @Override
                public void onFail(int code, String msg) {
                    notifyFailure(callback, code, msg);
                }
            });
        }

        return true;
    }

    @Override
    public void destroy() {
        webViewHolder.release();
        // The holder is released before the timer is cancelled; a timeout firing in between still
        // calls setTimedOut on the released holder.
        cancelTimeout();
    }

    private void notifyFailure(Callback callback, int code, String msg) {
        if (callback.isDone()) {
            return;
        }

        if (finished.get()) {
            return;
        }

        // Cancelling first keeps the timer from firing a second failure while this one is handled.
        cancelTimeout();
        config.getReporter().report(code, msg);

        // When the callback can handle this controller it retries, and neither onError nor setDone
        // runs on this path.
        if (callback.canHandle(this)) {
            callback.retry(this);
        } else {
            if (callback.isDone()) {
                return;
            }

            ResultListener listener = callback.getResultListener();
            if (listener == null) {
                return;
            }

            // Done is set before onError, so anything onError triggers sees the callback as
            // finished.
            callback.setDone(true);
            listener.onError(code);
        }

        // The early returns for a done callback or a null listener skip this, leaving the guard
        // unset.
        finished.getAndSet(true);
    }

    private void cancelTimeout() {
        try {
            if (timeoutFuture != null && !timeoutFuture.isCancelled()) {
                // cancel(false) does not interrupt a task that is already running; clearing the
                // field makes later calls do nothing.
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Only type 1 does anything; any other type makes run a no-op.
     */
    public class TimeoutTask implements Runnable {
        private int type; // 1是超时
        public Callback callback;

        public TimeoutTask(int type, Callback callback) {
            this.type = type;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (type == 1) {
                // The holder is marked timed out before the failure is routed, and the failure
                // carries code 107 with a null message.
                webViewHolder.setTimedOut(true);
                notifyFailure(callback, 107, null);
            }
        }
    }
}
