/*
 * Holds one static ExposureChecker, which stays null until some caller assigns it.
 */
package ads.sdk.common.utils.report;

import app.session.api.ExposureChecker;

public final class ReportCenter {

    public static ExposureChecker reportManager;

    private ReportCenter() {
    }
}
