package app.sdk.core.common.session;

import app.session.api.AnalyticsService;

public final class ReportSender {

    public static AnalyticsService analyticsService;

    private ReportSender() {
    }
}
