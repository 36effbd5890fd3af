/*
 * Exposes guide items as LiveData. loadAll and loadData both set it synchronously, so call them on
 * the main thread.
 */
package app.dialog.config

import androidx.lifecycle.MutableLiveData
import app.viewmodel.base.BaseViewModel

class AgreementViewModel : BaseViewModel() {

    val items = MutableLiveData<List<IconLabelItem>>()

    fun loadAll() {
        items.value = GuideItemsProvider.getGuideItems()
    }

    fun loadData() = loadAll()
}
