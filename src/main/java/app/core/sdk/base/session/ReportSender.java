/*
 * Holds a process-wide AdPolicy in a public static field that stays null until a caller assigns
 * it; the private constructor keeps the class from being instantiated.
 */
package app.core.sdk.base.session;

import app.session.api.AdPolicy;

public final class ReportSender {

    public static AdPolicy policy;

    private ReportSender() {
    }
}
