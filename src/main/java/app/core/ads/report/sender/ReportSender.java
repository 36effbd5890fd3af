/*
 * Exposes a static hook that callers can replace to send a named event with parameters for a
 * Context. The hook is null until assigned.
 */
package app.core.ads.report.sender;

import android.content.Context;

import java.util.HashMap;

public final class ReportSender {

    public interface Overrides {
        void sendEvent(Context context, String event, HashMap params);
    }

    public static Overrides overrides;

    private ReportSender() {
    }
}
