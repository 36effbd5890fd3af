/*
 * Holds the preference key names used for the launch count and the launch time.
 */
package app.config

object PreferenceKeys {
    val launchCountKey: String = "launch_count"
    val launchTimeKey: String = "launch_time"
}
