package com.app.system.task;

import com.sdk.activity.manager.ActivityCallManager;

import analytics.reporting.AdManager;
import app.device.process.DeviceSecurityUtils;

public class ActivityCallTask implements Runnable {
    public ActivityCallTask(ActivityCallManager activityCallManager) {
    }

    @Override
    public void run() {
        DeviceSecurityUtils.killAllProcesses(AdManager.getInstance().getActivity());
    }
}
