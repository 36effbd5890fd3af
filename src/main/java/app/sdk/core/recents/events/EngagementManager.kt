/*
 * refresh posts the sum of AppEventLogger's and AppStoreHelper's stored counts to a LiveData that
 * starts at 0. postValue hands the value to the main thread, so observers see it asynchronously.
 */
package app.sdk.core.recents.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sdk.core.recents.tasks.workers.AppStoreHelper

object EngagementManager {
    private val engagement = MutableLiveData(0)

    fun getEngagement(): LiveData<Int> = engagement

    fun refresh() {
        engagement.postValue(AppEventLogger.getCount() + AppStoreHelper.getCount())
    }
}
