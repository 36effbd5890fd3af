/*
 * Counts the distinct days on which recordDailyUse is called, storing the last counted day and the
 * running count as longs in PreferenceStore.
 */
package app.cache.tracker

import app.cache3.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DailyUseTracker {

    private const val KEY_LAST_DAY = "daily_use_last_day"
    private const val KEY_DAY_COUNT = "daily_use_day_count"

    fun get(key: String, default: Long): Long = PreferenceStore.instance.getLong(key, default)

    fun put(key: String, value: Long) {
        PreferenceStore.instance.putLong(key, value)
    }

    fun recordDailyUse() {
        // Locale.US keeps the digits ASCII, so toLong can parse the eight-digit year-month-day
        // number in the device's time zone.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toLong()
        // The -1 default makes the first call ever count. A second call on the same day leaves the
        // count unchanged, and skipped days add nothing.
        if (get(KEY_LAST_DAY, -1L) != today) {
            put(KEY_LAST_DAY, today)
            put(KEY_DAY_COUNT, get(KEY_DAY_COUNT, 0L) + 1)
        }
    }
}
