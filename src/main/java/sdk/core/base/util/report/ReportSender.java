/*
 * Holds a replaceable Reporter that sends a named event with string parameters. By default it
 * forwards the event to AnalyticsManager's shared instance.
 */
package sdk.core.base.util.report;

import android.content.Context;

import java.util.HashMap;

import analytics.api.AnalyticsManager;

public final class ReportSender {

    public interface Reporter {
        void report(Context context, String event, HashMap<String, String> params);
    }

    /**
     * Public and not final, so callers can assign another Reporter before events are sent.
     */
    public static Reporter overrides = new Reporter() {
        @Override
        public void report(Context context, String event, HashMap<String, String> params) {
            AnalyticsManager.getInstance().event(context, event, params);
        }
    };

    private ReportSender() {
    }
}
