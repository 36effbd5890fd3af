/*
 * View model that exposes HttpRequestOptions as LiveData; setBatteryVolt posts the value, so it
 * can be called from any thread.
 */
package app.loading.viewmodel

import androidx.lifecycle.MutableLiveData
import app.viewmodel.base.BaseViewModel
import net.options.HttpRequestOptions

class AdData : BaseViewModel() {

    val optionsLiveData = MutableLiveData<HttpRequestOptions>()

    fun setBatteryVolt(options: HttpRequestOptions) {
        optionsLiveData.postValue(options)
    }
}
