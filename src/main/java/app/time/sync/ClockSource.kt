/*
 * Each call reads the daily duration once and wraps it in new LiveData.
 */
package app.time.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ClockSource {

    fun getDailyCount(): LiveData<Long> = MutableLiveData(UsageTimer.getInstance().getDailyDuration())
}
