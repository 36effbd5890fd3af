/*
 * View model that attaches a BatteryStatusObserver to a lifecycle once. It republishes each value
 * the observer reports through stateLiveData.
 */
package ui.lifecycle.holder

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.battery.monitor.BatteryStatusObserver
import app.viewmodel.base.BaseViewModel
import net.options.HttpRequestOptions

class LifecycleStateHolder: BaseViewModel() {

    val stateLiveData = MutableLiveData<HttpRequestOptions>()

    // Set once the observer is added, so it is added only once
    private var started = false

    fun observe(lifecycle: Lifecycle, context: Context) {
        if (started) {
            return
        }

        // Later calls are ignored even when they pass a different lifecycle or context.
        started = true
        lifecycle.addObserver(BatteryStatusObserver(context){
            // postValue allows calls from any thread; values posted quickly in a row may coalesce
            // to the latest one.
            stateLiveData.postValue(it)
        })
    }

}
