/*
 * Provides a static AnalyticsService whose two methods both forward to
 * AnalyticsManager.getInstance().event.
 */
package app.sdk.core.common.session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.api.AnalyticsManager;
import app.session.api.AnalyticsService;

public final class ReportSender {

    public static AnalyticsService analyticsService = new AnalyticsService() {
        @Override
        public void trackEvent(Context context, String event, Map<String, String> params) {
            // Passes a fresh HashMap, empty when params is null, so the callee never receives null
            // and later changes to the caller's map do not reach it.
            AnalyticsManager.getInstance().event(context, event, params == null ? new HashMap<>() : new HashMap<>(params));
        }

        @Override
        public void report(Context context, String event, Map<String, String> params) {
            // report behaves exactly like trackEvent.
            trackEvent(context, event, params);
        }
    };

    private ReportSender() {
    }
}
