/*
 * Runnable that closes the manager's loading dialog if it is showing and then clears the manager's
 * reference to it.
 */
package com.app.dialog;

import com.pay.sdk.core.PayManager;

public class DismissDialogTask implements Runnable {
    public final PayManager manager;

    public DismissDialogTask(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.loadingDialog != null) {
            if (manager.loadingDialog.isShowing()) {
                manager.loadingDialog.dismiss();
            }
            // The reference is cleared even when the dialog was not showing, so later null checks
            // find no dialog.
            manager.loadingDialog = null;
        }
    }
}
