/*
 * Tab card registered as a ServiceContract service. It supplies the tab's title, icons, type and
 * content fragment. The fragment is built from a URL through the navigation layer.
 */
package app.tab.ui

import androidx.fragment.app.Fragment
import app.logging2.AppState
import app.logging2.FragmentUtils.createFragment
import app.navigation.core.Navigator as AppContextHolder
import app.protect.res.impl.ResourceStrings
import app.protect.text.decode.impl.StringDecoder
import app.service.ServiceContract
import app.tab.state.card.BaseCard
import com.cxt.skwfml.R
import com.didi.drouter.annotation.Service
import com.Oo.oo.OOoO.NativeStringDecoder
import com.mckj.annotations.IAARouter

@Service(function = [ServiceContract::class])
@IAARouter
class TabService : BaseCard(0), ServiceContract {
    companion object {
        init {
            NativeStringDecoder.decode(byteArrayOf(), 239)
        }
    }

    override fun getTitle(): String {
        // The title is resolved from the application's resources, not from a fragment context.
        val resources = AppState.application.resources
        return ResourceStrings.getString(byteArrayOf(), 60, resources, R.string.lab)
    }

    /**
     * getServiceType returns this same value.
     */
    override fun getType(): Int = 40004

    override fun getIconRes(): Int = R.drawable.jhf

    override fun getSelectedIconRes(): Int = R.drawable.et_

    override fun createFragment(): Fragment {
        val target = StringDecoder.decode(byteArrayOf(), 76)
        val context = AppContextHolder.getContext()
        // This two-argument call resolves to the imported FragmentUtils.createFragment, not to
        // this override.
        val fragment = createFragment(context, target)
        // Falls back to an empty Fragment, so callers never receive null.
        return fragment ?: Fragment()
    }

    override fun getServiceType(): Int {
        return getType()
    }
}
