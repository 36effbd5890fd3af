/*
 * Shows a basic alert over the activity currently on top, using the platform's alert title and an
 * OK button that only dismisses the dialog.
 */
package app.service.impl;

import android.app.Activity;
import android.app.AlertDialog;

import app.activity.tracker.ActivityTracker;
import app.session.api.SecurityServiceApi;

public class DeviceServiceImpl implements SecurityServiceApi {

    @Override
    public void showApproveDialog() {
        Activity activity = ActivityTracker.ActivityHelper.getTopActivity();
        // Returns early when no activity is tracked or it is finishing, because the dialog needs a
        // live activity window to attach to.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(android.R.string.dialog_alert_title)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
