/*
 * Declares a second ServiceContract card registered through DRouter, built like the primary entry
 * but with type 10086, its own icons and title resource. Its fragment name comes straight from
 * NativeStringDecoder. Service lookups see the same number as the card, because getServiceType
 * delegates to getType.
 */
package app.databinding.ezx

import androidx.fragment.app.Fragment
import app.device2.AppContextHolder
import app.databinding.contract.ServiceContract
import app.logging2.AppState
import app.logging2.FragmentUtils
import app.strings.res.ResourceStringDecoder
import app.tab.state.card.BaseCard
import com.cxt.skwfml.R
import com.didi.drouter.annotation.Service
import com.mckj.annotations.IAARouter
import com.Oo.oo.OOoO.NativeStringDecoder

@Service(function = [ServiceContract::class])
@IAARouter
class SecondaryEntryService : BaseCard(0), ServiceContract {
    companion object {
        init {
            // Executed during class initialization, and the decoded result is ignored.
            NativeStringDecoder.decodeString(byteArrayOf(), 237)
        }
    }

    /**
     * Declared without override, so it adds a new member rather than replacing one from BaseCard
     * or ServiceContract.
     */
    fun getPriority() = 0
    override fun getType() = 10086
    override fun getSelectedIconRes() = R.drawable.y6t
    override fun getIconRes() = R.drawable.hm3
    override fun getTitle(): String =
        ResourceStringDecoder.getString(byteArrayOf(), 60, AppState.application.resources, R.string.k1s)
    /**
     * A null from FragmentUtils falls back to an empty Fragment, which keeps the return value
     * non-null.
     */
    override fun createFragment() =
        FragmentUtils.createFragment(AppContextHolder.getContext(), NativeStringDecoder.decodeString(byteArrayOf(), 236)) ?: Fragment()
    override fun getServiceType() = getType()
}
