/*
 * Runs the certification callback held by the given PayManager when one is set; when none is set,
 * running this does nothing.
 */
package com.core.pay.task;

import com.pay.sdk.core.PayManager;

public class RunnableDelegate implements Runnable {
    public final PayManager manager;

    public RunnableDelegate(PayManager paymentManager) {
        this.manager = paymentManager;
    }

    @Override
    public void run() {
        if (PayManager.getCertificationCallback(manager) != null) {
            PayManager.getCertificationCallback(manager).run();
        }
    }
}
