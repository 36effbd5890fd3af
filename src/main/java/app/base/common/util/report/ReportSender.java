/*
 * Holds one Installer in a public static field that anyone can set. The class cannot be
 * instantiated, and the field stays null until assigned, so readers must check it.
 */
package app.base.common.util.report;

import android.view.View;

public final class ReportSender {

    public interface Installer {
        boolean canInstall(String apkName);

        boolean shouldReport(String place, String tag, boolean reported, boolean hasDownloadUrl, boolean installed);

        void reportExposure(View view, int adId, String place, String tag);
    }

    public static Installer instance;

    private ReportSender() {
    }
}
