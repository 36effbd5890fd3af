/*
 * Forwards a report string to the shared ad manager's event log, but only when it has content.
 */
package app.config;

import android.text.TextUtils;

import ad.core.container.manager.AdManager;

public final class ConfigStore {

    private ConfigStore() {
    }

    public static void sendReport(String reportInfo) {
        // TextUtils.isEmpty is true for both null and "", so neither is forwarded.
        if (!TextUtils.isEmpty(reportInfo)) {
            AdManager.sharedInstance().logAdEvent(reportInfo);
        }
    }
}
