/*
 * Registers a card as a ServiceContract service that reports type 30003 as both card and service
 * type, builds its page fragment by name through FragmentUtils, and supplies a decoded title, two
 * icons and a sort order of 0.
 */
package app.main.feature.service.card

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.tab.state.card.BaseCard
import app.device2.AppContextHolder
import app.logging2.FragmentUtils
import app.service.ServiceContract
import app.util.codec.strings.decoder.StringDecoder
import com.cxt.skwfml.R
import com.didi.drouter.annotation.Service
import com.Oo.oo.OOoO.NativeStringDecoder
import com.mckj.annotations.IAARouter

@IAARouter
@Service(function = [ServiceContract::class])
class FragmentServiceContract : BaseCard(0), ServiceContract {

    companion object {
        /**
         * Runs the decode once, when the companion is first initialized, and drops the result.
         */
        init {
            NativeStringDecoder.decode(byteArrayOf(), 159)
        }
    }

    override fun getServiceType(): Int {
        return getType()
    }

    override fun getType(): Int {
        return 30003
    }

    override fun createFragment(): Fragment {
        val application = AppContextHolder.getContext()

        val fragment = FragmentUtils.createFragment(
            application, StringDecoder.decode(byteArrayOf(), 52)
        )
        // Falls back to an empty Fragment so callers always get a non-null one.
        return fragment ?: Fragment()
    }

    override fun getTitle(): String {
        return NativeStringDecoder.decode(byteArrayOf(), 205)
    }

    @DrawableRes
    override fun getIconRes(): Int {
        return R.drawable.g00
    }

    @DrawableRes
    override fun getSelectedIconRes(): Int {
        return R.drawable.eyr
    }

    fun getSortOrder(): Int {
        return 0
    }
}
