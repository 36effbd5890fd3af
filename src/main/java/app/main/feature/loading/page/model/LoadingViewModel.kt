/*
 * Publishes the values reported by a BatteryStatusObserver through stateLiveData. observe
 * registers a new observer on the given lifecycle, and each value it reports is posted, so
 * observers receive it on the main thread whichever thread reported it. Calling observe twice
 * registers two observers, so each value is posted twice.
 */
package app.main.feature.loading.page.model

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.battery.monitor.BatteryStatusObserver
import app.viewmodel.base.BaseViewModel
import net.options.HttpRequestOptions

class LoadingViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<HttpRequestOptions?>()

    fun observe(lifecycle: Lifecycle, context: Context) {
        lifecycle.addObserver(BatteryStatusObserver(context) { stateLiveData.postValue(it) })
    }
}
