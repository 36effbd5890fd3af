/*
 * Supplies a tab card that is registered as a ServiceContract service. createFragment asks
 * FragmentUtils for a fragment, using the app context and a decoded name, and falls back to an
 * empty Fragment when none is returned. The title and both icons come from app resources. The type
 * 30002 serves as both the card type and the service type.
 */
package app.binding.mapper3

import androidx.fragment.app.Fragment
import app.device2.AppContextHolder
import app.logging2.AppState
import app.logging2.FragmentUtils
import app.service.ServiceContract
import app.tab.state.card.BaseCard
import com.strings.codec.decoder.ByteStringDecoder
import com.cxt.skwfml.R
import com.didi.drouter.annotation.Service
import com.mckj.annotations.IAARouter

@Service(function = [ServiceContract::class])
@IAARouter
class FragmentProvider: BaseCard(0), ServiceContract{

    companion object {
        init {
            // Runs when the class is loaded; the decoded value is not kept
            ByteStringDecoder.decode(byteArrayOf(), 249)
        }
    }

    override fun createFragment(): Fragment {
        val fragment = FragmentUtils.createFragment(AppContextHolder.context, ByteStringDecoder.decode(byteArrayOf(), 63))
        // A null result becomes a blank Fragment, so callers always receive a non-null fragment.
        return fragment ?: Fragment()
    }

    override fun getServiceType(): Int {
        // This delegates to getType, so a change to the card type also changes the service type.
        return getType()
    }

    override fun getTitle(): String {
        return AppState.application.resources.getString(R.string.tab_title)
    }

    override fun getType(): Int {
        return 30002
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_tab
    }

    override fun getSelectedIconRes(): Int {
        return R.drawable.ic_tab_selected
    }

    fun getOrder(): Int {
        return 0
    }

}
