/*
 * Formats and parses dates with SimpleDateFormat in the default locale, and counts calendar days
 * between two timestamps. The pattern constants are decoded once, when the object is initialized,
 * and can be passed as the pattern argument. daysSince and isToday both use the private day
 * counter and compare against the current clock time.
 */
package app.device.system

import com.Oo.oo.OOoO.NativeStringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import app.protect.strings.codec.runtime.StringDecoder

object DateUtils {

    @JvmField
    val FIRST_PATTERN: String = NativeStringDecoder.decode(byteArrayOf(), 147)

    @JvmField
    val SECOND_PATTERN: String = NativeStringDecoder.decode(byteArrayOf(), 4)

    @JvmField
    val THIRD_PATTERN: String = StringDecoder.decode(byteArrayOf(), 206)

    @JvmField
    val FOURTH_PATTERN: String = NativeStringDecoder.decode(byteArrayOf(), 91)

    @JvmField
    val FIFTH_PATTERN: String = StringDecoder.decode(byteArrayOf(), 34)

    @JvmField
    val SIXTH_PATTERN: String = StringDecoder.decode(byteArrayOf(), 214)

    /** 计算两个时间戳之间相差的自然日天数（与参数顺序无关） */
    private fun daysBetween(
        startTime: Long,
        endTime: Long
    ): Int {
        // Swapping makes start the earlier time, so the result does not depend on argument order.
        var start = startTime
        var end = endTime
        if (start >= end) {
            val tmp = start
            start = end
            end = tmp
        }
        // Calendar.getInstance uses the default time zone, so day boundaries follow local time.
        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        calendarStart.timeInMillis = start
        calendarEnd.timeInMillis = end
        val startYear = calendarStart[Calendar.YEAR]
        val endYear = calendarEnd[Calendar.YEAR]
        // Across years, the count is the days left in the start year, plus each whole middle year,
        // plus the end's day of year. For example, day 360 of a 365-day year to day 5 of the next
        // year gives 5 + 5 = 10.
        if (endYear > startYear) {
            val startDay = calendarStart[Calendar.DAY_OF_YEAR]
            val endDay = calendarEnd[Calendar.DAY_OF_YEAR]
            var totalDays = 0
            for (y in startYear..endYear) {
                if (y == startYear) {
                    totalDays += if (GregorianCalendar().isLeapYear(startYear)) {
                        366 - startDay
                    } else {
                        365 - startDay
                    }
                } else if (y == endYear) {
                    totalDays += endDay
                } else {
                    totalDays += if (GregorianCalendar().isLeapYear(y)) {
                        366
                    } else {
                        365
                    }
                }
            }
            return totalDays
        } else if (endYear == startYear) {
            return (calendarEnd[Calendar.DAY_OF_YEAR]
                    - calendarStart[Calendar.DAY_OF_YEAR])
        }
        return 0
    }

    fun formatMillis(
        millis: Long,
        pattern: String
    ): String {
        return formatDate(Date(millis), pattern)
    }

    fun daysSince(startTime: Long): Int {
        return daysBetween(startTime, Date().time)
    }

    fun parseDate(
        date: String,
        pattern: String
    ): Date? {
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between callers.
            return SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    fun isToday(millis: Long): Boolean {
        // The result is zero whenever the timestamp falls on the current local calendar day.
        // Because the counter ignores order, a later time on the same day also counts as today.
        return daysSince(millis) == 0
    }

    fun formatDate(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

}
