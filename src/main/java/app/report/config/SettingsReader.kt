/*
 * Lazily created singleton that reads the "sync_max_age" entry from ConfigStore as a Long. It
 * returns the default when the entry does not parse; for example "abc" with default 60 returns 60.
 */
package app.report.config

class SettingsReader private constructor() {

    fun getLongAlternate(default: Long): Long = ConfigStore.getString(MAX_AGE_KEY).toLongOrNull() ?: default

    fun getLongFallback(default: Long): Long = getLongAlternate(default)

    companion object {
        private const val MAX_AGE_KEY = "sync_max_age"

        // by lazy is synchronized by default, so only one instance is created even when threads
        // race.
        @JvmStatic
        val instance: SettingsReader by lazy { SettingsReader() }
    }
}
