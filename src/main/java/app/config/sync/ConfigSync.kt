/*
 * Mirrors the stored debug-mode flag into LiveData. sync reads the preference and posts it, while
 * hasOverride reads the preference directly.
 */
package app.config.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ConfigSync {

    /**
     * Holds no value until the first sync, so observers receive nothing before then.
     */
    private val debugEnabled = MutableLiveData<Boolean>()

    fun isDebugEnabled(): LiveData<Boolean> = debugEnabled

    fun hasOverride(): Boolean = SettingsFlags.isDebugMode()

    fun sync() {
        // postValue may be called from any thread. Observers see the value only once the main
        // thread dispatches it.
        debugEnabled.postValue(SettingsFlags.isDebugMode())
    }
}
