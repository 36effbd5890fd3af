/*
 * Measures how long the current session has run as a process-wide singleton, using elapsed
 * realtime, which keeps counting through deep sleep and is not affected by wall-clock changes.
 */
package app.core.feature.stats.session

import android.os.Build
import android.os.Process
import android.os.SystemClock

class SessionStats private constructor() {

    /**
     * On API 24 and above this is the process start time; below that it is when this instance was
     * first created, so the duration only counts from the first getInstance call.
     */
    private val startedAt: Long =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Process.getStartElapsedRealtime() else SystemClock.elapsedRealtime()

    /**
     * For example, a start of 10000 ms and a current elapsed time of 25000 ms give a duration of
     * 15000 ms.
     */
    fun getDuration(): Long = SystemClock.elapsedRealtime() - startedAt

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { SessionStats() }

        @JvmStatic
        fun getInstance(): SessionStats = instance
    }
}
