/*
 * Static slot for one shared AnalyticsService; it stays null until some code assigns it.
 */
package ad.core.sdk.base.analytics;

import app.session.api.AnalyticsService;

public class AnalyticsHolder {
    public static AnalyticsService service;
}
