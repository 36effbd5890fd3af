/*
 * Runs the exit step: it prefers the manager's open-exit-game callback, falls back to the plain
 * exit callback, and shows the manager's exit dialog only when neither is set.
 */
package com.pay.flow.exit;

import com.pay.sdk.core.PayManager;

public class ExitTask implements Runnable {
    public final PayManager manager;

    public ExitTask(PayManager payManager) {
        this.manager = payManager;
    }
    @Override
    public void run() {
        if (PayManager.getOpenExitGameCallback(manager) != null) {
            PayManager.getOpenExitGameCallback(manager).run();
        } else if (PayManager.getExitCallback(manager) != null) {
            PayManager.getExitCallback(manager).run();
        } else {
            manager.showExitDialog();
        }
    }
}
