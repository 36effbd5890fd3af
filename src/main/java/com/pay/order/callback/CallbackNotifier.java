/*
 * Carries a success flag and a message to a ResultCallback when run, so a result can be built now
 * and delivered later.
 */
package com.pay.order.callback;

import com.orders.sync.OrderManager;

import platform.common.order.callback.ResultCallback;

public class CallbackNotifier implements Runnable {
    public final ResultCallback callback;
    public final boolean success;
    public final String message;

    public CallbackNotifier(OrderManager orderManager, ResultCallback resultCallback, boolean success, String msg) {
        this.callback = resultCallback;
        this.success = success;
        this.message = msg;
    }

    @Override
    public void run() {
        // A null callback makes run do nothing, so callers may pass null.
        if (this.callback != null) {
            this.callback.onResult(this.success, this.message);
        }
    }
}
