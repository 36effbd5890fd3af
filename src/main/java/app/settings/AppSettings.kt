/*
 * Returns fixed work-name and tag strings so that callers share the same identifiers.
 */
package app.settings

object AppSettings {
    fun workName(): String = "daily_reset"

    fun tag(): String = "DailyReset"
}
