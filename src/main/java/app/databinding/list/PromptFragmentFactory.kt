/*
 * A tab factory that supplies AdEvent as its fragment, takes its title from ResourceStringDecoder
 * over R.string.it4, and uses one drawable for both icon and banner.
 */
package app.databinding.list

import androidx.fragment.app.Fragment
import app.core.tab.state.factory.BaseTabFactory
import app.logging2.AppState
import app.util.resources.crypt.decoder.ResourceStringDecoder
import com.cxt.skwfml.R

class PromptFragmentFactory : BaseTabFactory() {
    override fun createFragment(): Fragment {
        return AdEvent()
    }

    override fun getTitle(): String {
        return ResourceStringDecoder.getString(byteArrayOf(), 60, AppState.application.resources, R.string.it4)
    }

    override fun getIconRes(): Int {
        return R.drawable.w_5
    }

    override fun getBannerRes(): Int {
        return R.drawable.w_5
    }

    /**
     * These are fixed constants, so every instance reports priority 1 and request code 40008.
     */
    override fun getPriority(): Int {
        return 1
    }

    override fun getRequestCode(): Int {
        return 40008
    }
}
