/*
 * Contract for querying activity state: activity counts, the resumed count both as a plain value
 * and as LiveData, the current activity or null, and the last pause time.
 */
package app.recents

import android.app.Activity
import androidx.lifecycle.LiveData

interface AppLifecycle {
    fun getSubActivityCount(): Int

    fun getResumedCountLive(): LiveData<Int>

    fun getCurrentActivity(): Activity?

    fun hasStartedActivity(): Boolean

    fun getActivityCount(): Int

    fun getLastPausedTime(): Long

    fun getResumedCount(): Int
}
