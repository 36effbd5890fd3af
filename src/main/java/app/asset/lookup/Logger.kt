/*
 * Forwards log messages at five levels to LogPrinter, but only while the AnalyticsHolder instance
 * reports isEnabled. The optional throwable is passed through as given.
 */
package app.asset.lookup

import app.analytics.config.AnalyticsHolder
import app.logging.core.output.printer.impl.LogPrinter

object Logger {

    fun logDebug(tag: String, msg: String, tr: Throwable? = null) {
        // The check runs on every call, so a change to the enabled state applies from the next
        // message on.
        if (AnalyticsHolder.getInstance().isEnabled()) {
            LogPrinter.debug(tag, msg, tr)
        }
    }

    fun logInfo(tag: String, msg: String, tr: Throwable? = null) {
        if (AnalyticsHolder.getInstance().isEnabled()) {
            LogPrinter.info(tag, msg, tr)
        }
    }

    fun logError(tag: String, msg: String, tr: Throwable? = null) {
        if (AnalyticsHolder.getInstance().isEnabled()) {
            LogPrinter.error(tag, msg, tr)
        }
    }

    fun logVerbose(tag: String, msg: String, tr: Throwable? = null) {
        if (AnalyticsHolder.getInstance().isEnabled()) {
            LogPrinter.verbose(tag, msg, tr)
        }
    }

    fun logWarn(tag: String, msg: String, tr: Throwable? = null) {
        if (AnalyticsHolder.getInstance().isEnabled()) {
            LogPrinter.warn(tag, msg, tr)
        }
    }
}
