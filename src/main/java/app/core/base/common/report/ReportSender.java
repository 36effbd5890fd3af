/*
 * Holds a static listener, null until set, that is told whether a privilege channel exists.
 */
package app.core.base.common.report;

public final class ReportSender {

    public interface Listener {
        void onPrivilegeChannel(boolean hasPrivilegeChannel);
    }

    public static Listener listener;

    private ReportSender() {
    }
}
