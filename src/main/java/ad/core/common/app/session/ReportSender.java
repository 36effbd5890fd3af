/*
 * Non-instantiable holder of one static ExposureChecker reference, which is null until assigned.
 */
package ad.core.common.app.session;

import app.session.api.ExposureChecker;

public final class ReportSender {

    public static ExposureChecker exposureChecker;

    private ReportSender() {
    }
}
