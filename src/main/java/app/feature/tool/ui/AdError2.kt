/*
 * Describes a tab card published as a ServiceContract service through DRouter, reporting type
 * 40005 and supplying its title, its icons and the fragment it hosts.
 */
package app.feature.tool.ui

import androidx.fragment.app.Fragment
import app.device2.AppContextHolder
import app.crypto.text.builder.StringBuilderHelper
import app.tab.state.card.BaseCard
import app.databinding.contract.ServiceContract
import app.logging2.AppState
import app.logging2.FragmentUtils
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.skwfml.R
import com.didi.drouter.annotation.Service
import com.mckj.annotations.IAARouter

@Service(function = [ServiceContract::class])
@IAARouter
class AdError2 : BaseCard(0), ServiceContract {

    companion object {

        @JvmField
        val extras: String = NativeStringDecoder.decodeString(byteArrayOf(), 46)
    }

    /**
     * The unselected state uses drawable f2t and the selected state uses h68, both read through
     * the properties below.
     */
    override fun getIconRes(): Int = iconDrawable

    override fun getSelectedIconRes(): Int = bannerDrawable

    /**
     * Rebuilt on each read from the application's resources, so AppState.application must be set
     * before the title is asked for.
     */
    val titleText: String
        get() = StringBuilderHelper.resolveString(byteArrayOf(), 60, AppState.application.resources, R.string.zf_)

    // Route key used to create the hosted fragment.
    val tagKey: String
        get() = NativeStringDecoder.decodeString(byteArrayOf(), 220)

    val subtitleKey: String
        get() = NativeStringDecoder.decodeString(byteArrayOf(), 66)

    override fun getTitle(): String {
        return titleText
    }

    override fun createFragment(): Fragment {
        // When no fragment can be created for tagKey, an empty Fragment is returned, so callers
        // never get null.
        return FragmentUtils.createFragment(
            AppContextHolder.getContext(),
            tagKey
        ) ?: Fragment()
    }

    /**
     * Delegates to getType, so both report 40005.
     */
    override fun getServiceType(): Int = getType()

    override fun getType(): Int {
        return 40005
    }

    val bannerDrawable: Int
        get() = R.drawable.h68

    val iconDrawable: Int
        get() = R.drawable.f2t
}
