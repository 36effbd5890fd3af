/*
 * Defines a tab card that DRouter registers as an implementation of ServiceContract. The card
 * supplies a type number, a normal icon and a selected icon, a title read from string resources,
 * and the fragment to show. getServiceType reuses getType, so service lookups and the card report
 * the same number, 10088.
 */
package app.databinding.ezx

import androidx.fragment.app.Fragment
import app.device2.AppContextHolder
import app.databinding.contract.ServiceContract
import app.logging2.AppState
import app.logging2.FragmentUtils
import app.strings.codec.StringDecoder
import app.strings.res.ResourceStringDecoder
import app.tab.state.card.BaseCard
import com.cxt.skwfml.R
import com.didi.drouter.annotation.Service
import com.mckj.annotations.IAARouter
import com.Oo.oo.OOoO.NativeStringDecoder

@Service(function = [ServiceContract::class])
@IAARouter
class PrimaryEntryService : BaseCard(0), ServiceContract {
    companion object {
        init {
            // Runs once, when the class is first initialized, and the value it returns is
            // discarded.
            NativeStringDecoder.decodeString(byteArrayOf(), 126)
        }
    }

    override fun getType() = 10088
    override fun getSelectedIconRes() = R.drawable.pcw
    override fun getIconRes() = R.drawable.bwp
    override fun getTitle(): String =
        ResourceStringDecoder.getString(byteArrayOf(), 60, AppState.application.resources, R.string.n0e)
    /**
     * FragmentUtils may return null, and the elvis fallback then hands back a blank Fragment, so
     * callers always receive a non-null fragment.
     */
    override fun createFragment() =
        FragmentUtils.createFragment(AppContextHolder.getContext(), StringDecoder.decode(byteArrayOf(), 101)) ?: Fragment()
    override fun getServiceType() = getType()
}
