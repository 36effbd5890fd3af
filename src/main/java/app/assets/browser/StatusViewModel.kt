/*
 * Keeps an enabled flag that mirrors CacheMarker's privacy-agreement setting. syncEnabledState
 * copies the stored setting into the LiveData. applyEnabledState writes the current value back and
 * also sets AdaptStateHolder's debugEnabled. Other methods refresh the account, open
 * AssetBrowserFragment or pause BridgeFacade.
 */
package app.assets.browser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.session.state.AuthRepository
import app.bridge2.BridgeFacade
import app.databinding4.AdaptStateHolder
import app.nav.fragment.ToastUtils
import app.recents.CacheMarker
import app.security.strings.codec.runtime.StringDecoder
import app.viewmodel.base.BaseViewModel
import android.view.View
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusViewModel : BaseViewModel() {
    private val enabled = MutableLiveData<Boolean>()
    fun loadStatus() {
        viewModelScope.launch {
            AuthRepository.getInstance().refreshAccount(true)
            // The launch body runs in order, so the toast appears only after refreshAccount
            // returns.
            ToastUtils.showToast(getApplication(), NativeStringDecoder.decode(byteArrayOf(), 129))
        }

    }

    suspend fun syncEnabledState() {
        // LiveData.value may only be set on the main thread, hence the switch.
        withContext(Dispatchers.Main) {
            getEnabledLiveData().value = CacheMarker.agreedToPrivacy()
        }
    }

    fun showPaywall(view: View) {
        val context = view.context
        // Does nothing when the view's context leads to no activity.
        val activity = ToastUtils.findActivity(context) ?: return

            // The result stream is subscribed with an empty onNext, so emitted results are
            // ignored.
            AssetBrowserFragment.newInstance().showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 133))
                .subscribeBy(
                    onNext = {
                    }
                )
    }

    fun getEnabledLiveData(): MutableLiveData<Boolean> {
        return enabled

    }

    fun resetStatus() {
        BridgeFacade.pause()
    }

    fun applyEnabledState() {
        // An unset LiveData counts as false and is stored if it differs.
        val enabledValue = getEnabledLiveData().value ?: false
        if (CacheMarker.agreedToPrivacy() != enabledValue) {
            CacheMarker.setAgreedToPrivacy(enabledValue)
        }
        AdaptStateHolder.getInstance().debugEnabled = enabledValue
    }
}
