/*
 * Keeps a per-event, per-day count in SharedPrefs under a key built from the event name, stored as
 * the date joined to the count. readCount turns missing, malformed or earlier-day values into 0,
 * isBelowLimit compares against LIMIT, and saveCount overwrites the value with today's date.
 * Callers read, check and then save.
 */
package app.settings

import app.prefs.SharedPrefs
import app.text.builder.BuilderFactory
import com.Oo.oo.OOoO.NativeStringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogCounter {
    @JvmField
    val KEY_PREFIX = NativeStringDecoder.decodeString(byteArrayOf(), 73)
    private fun buildPath(eventName: String): String {
        return BuilderFactory.StringBuilderHelper.decodeInto(byteArrayOf(), 154,
            StringBuilder(), eventName,
        )
    }

    private fun todayDate(): String {
        return SimpleDateFormat(NativeStringDecoder.decodeString(byteArrayOf(), 236), Locale.getDefault())
            .format(Date())
    }

    fun isUnderLimit(eventName: String): Boolean {
        val count = readCount(eventName)
        return isBelowLimit(count)
    }

    // The stored value is "<date>_<count>"; a count from another day reads as 0.
    fun readCount(eventName: String): Int {
        val raw = SharedPrefs.getString(
            buildPath(eventName),
            "",
        )
        // A missing key yields the default empty string, which counts as no sends today.
        if (raw.isEmpty()) return 0
        val parts = raw.split(NativeStringDecoder.decodeString(byteArrayOf(), 99))
        if (parts.size != 2) return 0
        val (dateStr, countStr) = parts
        // For example, a value saved yesterday with count 7 reads as 0 today, so the limit
        // restarts each day.
        if (todayDate() != dateStr) return 0
        // A count that does not parse as an integer also reads as 0.
        return countStr.toIntOrNull() ?: 0
    }

    fun isBelowLimit(count: Int): Boolean = count < LIMIT

    fun saveCount(eventName: String, count: Int): Boolean {
        SharedPrefs.putString(
            buildPath(eventName),
            todayDate() + "_" + count,
        )
        return true
    }

    const val LIMIT = 10
}
