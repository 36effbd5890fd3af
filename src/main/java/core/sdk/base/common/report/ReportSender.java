/*
 * Holder with a public, replaceable instance that forwards an event and its parameter map straight
 * to AnalyticsManager.
 */
package core.sdk.base.common.report;

import android.content.Context;

import java.util.HashMap;

import analytics.api.AnalyticsManager;

public class ReportSender {
    public static ReportSender instance = new ReportSender();

    public void sendReport(Context context, String event, HashMap<String, String> params) {
        AnalyticsManager.getInstance().event(context, event, params);
    }
}
