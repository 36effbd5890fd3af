/*
 * Holds one settable AdListener shared process-wide; it is null until assigned.
 */
package lib.logging.error

object ErrorReporter {
    @JvmStatic
    var listener: AdListener? = null
}
