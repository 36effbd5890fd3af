/*
 * Holds a replaceable sending service for analytics events; by default, events go to the
 * AnalyticsManager singleton along with their context and parameters.
 */
package app.core.report.api.sender;

import android.content.Context;

import java.util.HashMap;

import analytics.api.AnalyticsManager;

public final class ReportSender {

    public interface Service {
        void send(Context context, String event, HashMap<String, String> params);
    }

    /**
     * A public, non-final static field, so callers can swap in another Service; every send made
     * afterwards goes through the replacement.
     */
    public static Service service = new Service() {
        @Override
        public void send(Context context, String event, HashMap<String, String> params) {
            AnalyticsManager.getInstance().event(context, event, params);
        }
    };

    private ReportSender() {
    }
}
