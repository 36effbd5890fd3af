/*
 * When run, calls DeviceSecurityUtils.killAllProcesses with the current activity from AdManager;
 * the PayManager passed to the constructor is not used.
 */
package com.app.system.task;

import com.sdk.pay.manager.PayManager;

import analytics.reporting.AdManager;
import app.device.process.DeviceSecurityUtils;

public class ActivityCallTask implements Runnable {
    public ActivityCallTask(PayManager payManager) {
    }

    @Override
    public void run() {
        DeviceSecurityUtils.killAllProcesses(AdManager.getInstance().getActivity());
    }
}
