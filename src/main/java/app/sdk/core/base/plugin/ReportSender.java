/*
 * Non-instantiable holder of one public static AdPlugin field, which is null until assigned.
 */
package app.sdk.core.base.plugin;

import app.session.api.AdPlugin;

public final class ReportSender {

    public static AdPlugin NativeAdContainer2;

    private ReportSender() {
    }
}
