/*
 * Holds a process-wide readiness flag as LiveData that starts false. prepare checks whether a
 * WebView provider package is present and posts the answer, and syncLiveData observers receive it.
 */
package app.coroutine.tasks

import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object WebScrollGate {
    interface Bridge {
        fun readyLiveData(): LiveData<Boolean>
    }

    private val ready = MutableLiveData(false)
    private var bridge: Bridge? = null

    @JvmStatic
    fun syncLiveData(): LiveData<Boolean> = ready

    @JvmStatic
    fun getBridge(): Bridge? = bridge

    @JvmStatic
    fun isReady(): Boolean = ready.value == true

    @JvmStatic
    fun prepare() {
        // postValue delivers later on the main thread, so isReady can still read false right after
        // prepare. Any throwable from the lookup also counts as false.
        ready.postValue(runCatching { WebView.getCurrentWebViewPackage() != null }.getOrDefault(false))
    }
}
