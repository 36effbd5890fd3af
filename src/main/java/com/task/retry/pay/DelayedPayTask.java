/*
 * Runnable that asks PayManager to check its stored order ID when run, skipping a null or empty
 * ID; run does not use the stored BasePay.
 */
package com.task.retry.pay;

import com.sdk.pay.manager.PayManager;
import com.soltefen.OO.pay.BasePay;

public class DelayedPayTask implements Runnable {
    public final BasePay pay;
    public final String orderId;

    public DelayedPayTask(BasePay pay, String orderId) {
        this.pay = pay;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        if (orderId != null && orderId.length() > 0) {
            PayManager.getInstance().checkOrderId(orderId);
        }
    }
}
