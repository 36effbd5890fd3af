package app.main.feature.loading.page.model

import androidx.lifecycle.MutableLiveData
import app.viewmodel.base.BaseViewModel
import net.options.HttpRequestOptions

class LoadingViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<HttpRequestOptions?>()
}
