/*
 * Decides whether a prompt should be shown and keeps the yes/no answer for three hours. shouldShow
 * treats a value from AppSdk as a start time in milliseconds and counts calendar days from it to
 * now through daysElapsedSince and daysBetween. isWithinChance is a separate percentage roll.
 */
package app.assets.browser

import app.logging.DebugLog
import app.netstate.ExpiringValue
import app.recents.AppSdk
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit

object ReviewPolicy {
    private val cache = ExpiringValue<Boolean?>(TimeUnit.HOURS.toMillis(3))
    
    fun isWithinChance(chance: Int): Boolean {
        // The value is 0 to 99, so chance 30 passes for 0 to 29, chance 0 never passes and 100
        // always does.
        val randomValue = (Math.random() * 100).toInt()
        return randomValue < chance
    }
    
    fun shouldShow(): Boolean {
        return if (cache.getValue() == null) {
            // blockingGet holds the calling thread until AppSdk delivers a value.
            val launchCount = AppSdk.getCachedLaunchCount().blockingGet()
            val daysElapsed = daysElapsedSince(launchCount.toLong(), System.currentTimeMillis())
            // True when the start is today, or when daysElapsedSince gives 0 for an invalid or
            // non-earlier start.
            val show = daysElapsed < 1
            cache.setValue(show)
            show
        } else {
            cache.getValue()!!
        }
    }
    
    fun daysBetween(time1: Long, time2: Long): Int {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.setTimeInMillis(time1)
        cal2.setTimeInMillis(time2)
        
        val day1 = cal1.get(Calendar.DAY_OF_YEAR)
        val day2 = cal2.get(Calendar.DAY_OF_YEAR)
        val year1 = cal1.get(Calendar.YEAR)
        val year2 = cal2.get(Calendar.YEAR)
        
        return if (year1 != year2) {
            // Any year change counts as 365, so Dec 31 to Jan 1 gives 365.
            365 // Approximate for different years
        } else if (day1 != day2) {
            // Same year: day 10 and day 45 give 35, in the default time zone.
            Math.abs(day2 - day1)
        } else {
            0 // Same day
        }
    }
    
    fun daysElapsedSince(start: Long, aux: Long): Int {
        // No valid start time recorded
        if (start < 1000) {
            return 0
        }
        if (aux > start) {
            val days = daysBetween(start, aux)
            DebugLog.debug(NativeStringDecoder.decode(byteArrayOf(), 226) + days)
            if (days > 0) {
                return days
            }
        }
        return 0
    }
}
